// Stand-in for the circle progress library's view (no registry serves it): shows the value set,
// as a whole percentage.
package at.grabner.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class CircleProgressView extends AppCompatTextView {

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setValue(float value) {
        setText(String.format(Locale.ROOT, "%.0f%%", value));
    }
}
