/*
 * Connects TraineeProfile's view fields to the views in its layout and releases them again. Each
 * constructor looks up every field by id with a required, typed lookup, and ButterKnife reports
 * the field's description if that lookup fails. unbind nulls the same fields, so the activity no
 * longer holds its views, and it refuses a second call.
 */
package com.fenvitix.skillsportal.Trainee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.skillsportal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TraineeProfile_ViewBinding implements Unbinder {
  /**
   * This is set until unbind runs. Its null value is how a repeated unbind is detected.
   */
  private TraineeProfile target;

  /**
   * This uses the activity's decor view as the search root, so setContentView must run before
   * binding.
   */
  public TraineeProfile_ViewBinding(TraineeProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id is looked up in source and cast to the field's type. A missing view or a wrong type
   * stops the binding with an error that names the field.
   */
  public TraineeProfile_ViewBinding(TraineeProfile target, View source) {
    this.target = target;

    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.profileNameTV = Utils.findRequiredViewAsType(source, R.id.profileNameTV, "field 'profileNameTV'", TextView.class);
    target.designationTV = Utils.findRequiredViewAsType(source, R.id.designationTV, "field 'designationTV'", TextView.class);
    target.traineeUserNameTV = Utils.findRequiredViewAsType(source, R.id.traineeUserNameTV, "field 'traineeUserNameTV'", TextView.class);
    target.traineePhoneTV = Utils.findRequiredViewAsType(source, R.id.traineePhoneTV, "field 'traineePhoneTV'", TextView.class);
    target.traineeEmailTV = Utils.findRequiredViewAsType(source, R.id.traineeEmailTV, "field 'traineeEmailTV'", TextView.class);
    target.traineeFullNameTV = Utils.findRequiredViewAsType(source, R.id.traineeFullNameTV, "field 'traineeFullNameTV'", TextView.class);
    target.traineeGenderTV = Utils.findRequiredViewAsType(source, R.id.traineeGenderTV, "field 'traineeGenderTV'", TextView.class);
    target.traineeAgeTV = Utils.findRequiredViewAsType(source, R.id.traineeAgeTV, "field 'traineeAgeTV'", TextView.class);
    target.religionTV = Utils.findRequiredViewAsType(source, R.id.religionTV, "field 'religionTV'", TextView.class);
    target.occupationTV = Utils.findRequiredViewAsType(source, R.id.occupationTV, "field 'occupationTV'", TextView.class);
    target.jobConditionTV = Utils.findRequiredViewAsType(source, R.id.jobConditionTV, "field 'jobConditionTV'", TextView.class);
    target.educationTV = Utils.findRequiredViewAsType(source, R.id.educationTV, "field 'educationTV'", TextView.class);
    target.skillTV = Utils.findRequiredViewAsType(source, R.id.skillTV, "field 'skillTV'", TextView.class);
    target.extraCurricularTV = Utils.findRequiredViewAsType(source, R.id.extraCurricularTV, "field 'extraCurricularTV'", TextView.class);
    target.signatureIV = Utils.findRequiredViewAsType(source, R.id.signatureIV, "field 'signatureIV'", ImageView.class);
    target.traineeDivisionTV = Utils.findRequiredViewAsType(source, R.id.traineeDivisionTV, "field 'traineeDivisionTV'", TextView.class);
    target.traineeDistrictTV = Utils.findRequiredViewAsType(source, R.id.traineeDistrictTV, "field 'traineeDistrictTV'", TextView.class);
    target.traineeUpazilaTV = Utils.findRequiredViewAsType(source, R.id.traineeUpazilaTV, "field 'traineeUpazilaTV'", TextView.class);
    target.traineeUnionTV = Utils.findRequiredViewAsType(source, R.id.traineeUnionTV, "field 'traineeUnionTV'", TextView.class);
    target.traineePostalTV = Utils.findRequiredViewAsType(source, R.id.traineePostalTV, "field 'traineePostalTV'", TextView.class);
    target.traineeAddressTV = Utils.findRequiredViewAsType(source, R.id.traineeAddressTV, "field 'traineeAddressTV'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second call throws instead of nulling fields
    // twice.
    TraineeProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so no view outlives the binding
    // through the activity.
    target.profileImage = null;
    target.profileNameTV = null;
    target.designationTV = null;
    target.traineeUserNameTV = null;
    target.traineePhoneTV = null;
    target.traineeEmailTV = null;
    target.traineeFullNameTV = null;
    target.traineeGenderTV = null;
    target.traineeAgeTV = null;
    target.religionTV = null;
    target.occupationTV = null;
    target.jobConditionTV = null;
    target.educationTV = null;
    target.skillTV = null;
    target.extraCurricularTV = null;
    target.signatureIV = null;
    target.traineeDivisionTV = null;
    target.traineeDistrictTV = null;
    target.traineeUpazilaTV = null;
    target.traineeUnionTV = null;
    target.traineePostalTV = null;
    target.traineeAddressTV = null;
  }
}
