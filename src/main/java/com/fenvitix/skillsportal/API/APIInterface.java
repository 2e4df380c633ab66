/*
 * Declares the portal's HTTP endpoints as a Retrofit service interface. Each method returns an
 * unexecuted Call, and its response body is read as the named Pojo type. Relative paths are
 * resolved against the base URL of the Retrofit instance that creates the implementation.
 * Authenticated calls carry a caller-supplied value in a header named token. Form submissions use
 * URL-encoded fields, the job circular upload uses a multipart body, and the location and trade
 * lookups put an id into the path. So a division id must be known before its districts can be
 * fetched, a district id before its upazilas, and so on.
 */
package com.fenvitix.skillsportal.API;

import com.fenvitix.skillsportal.Pojo.ConfigurationPojo;
import com.fenvitix.skillsportal.Pojo.DashboardPojo;
import com.fenvitix.skillsportal.Pojo.DistrictPojo;
import com.fenvitix.skillsportal.Pojo.DivisionCourseSectorPojo;
import com.fenvitix.skillsportal.Pojo.HomeJobPojo;
import com.fenvitix.skillsportal.Pojo.HomeTrainingPojo;
import com.fenvitix.skillsportal.Pojo.InstituteProfilePojo;
import com.fenvitix.skillsportal.Pojo.LoginPojo;
import com.fenvitix.skillsportal.Pojo.TradePojo;
import com.fenvitix.skillsportal.Pojo.TraineeFormPojo;
import com.fenvitix.skillsportal.Pojo.TraineeModel.JobApplyPojo;
import com.fenvitix.skillsportal.Pojo.TraineeModel.TraineeDashboardPojo;
import com.fenvitix.skillsportal.Pojo.TraineeModel.TraineeJobCircularPojo;
import com.fenvitix.skillsportal.Pojo.TraineeModel.TraineeProfileDetailsPojo;
import com.fenvitix.skillsportal.Pojo.TrainingInstituteModel.AddNewJobCircularPojo;
import com.fenvitix.skillsportal.Pojo.TrainingInstituteModel.AddNewTrainingPojo;
import com.fenvitix.skillsportal.Pojo.TrainingInstituteModel.InstituteSurveyPojo;
import com.fenvitix.skillsportal.Pojo.TrainingInstituteModel.TrainingInstituteDashboardPojo;
import com.fenvitix.skillsportal.Pojo.TrainingInstituteModel.TrainingInstitutionProfilePojo;
import com.fenvitix.skillsportal.Pojo.UnionPojo;
import com.fenvitix.skillsportal.Pojo.UpazilaPojo;
import com.fenvitix.skillsportal.Pojo.VolunteerModel.InstitutePojo;
import com.fenvitix.skillsportal.Pojo.VolunteerModel.TraineeSurveyPojo;
import com.fenvitix.skillsportal.Pojo.VolunteerModel.VolunteerDashboardPojo;
import com.fenvitix.skillsportal.Pojo.VolunteerModel.VolunteerProfileDetailPojo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Declared only as an interface because Retrofit generates the implementation at runtime from
 * these annotations.
 */
public interface APIInterface {

    /**
     * Sends no token header, so nothing from a login is needed to build this call.
     */
    @GET("api/configure")
    Call<ConfigurationPojo> doGetConfiguration();

    @GET("api/dashboard")
    Call<DashboardPojo> doGetDashboard();

    @GET("api/home-trainings")
    Call<HomeTrainingPojo> doGetHomeTraining();

    @GET("api/home-job-circulars")
    Call<HomeJobPojo> doGetHomeJob();

    @GET("api/getInstitute")
    Call<InstitutePojo> doGetInstitute();

    /**
     * Posts to the same api/add-trainee endpoint as doSendTraineeForm, but adds the token header
     * and sends age and employment_cooperation as Strings. Retrofit leaves out any field whose
     * String argument is null. The int fields are always written; for example, gender 1 goes on
     * the wire as gender=1.
     */
    @FormUrlEncoded
    @POST("api/add-trainee")
    Call<TraineeSurveyPojo> doSendTraineeSurvey(@Header("token") String token,
                                                @Field("institute_id") int institute_id,
                                                @Field("name") String name,
                                                @Field("gender") int gender,
                                                @Field("age") String age,
                                                @Field("mobile") String mobile,
                                                @Field("institute_name") String institute_name,
                                                @Field("knowing_about") String knowing_about,
                                                @Field("satisfied_level") String satisfied_level,
                                                @Field("employment_cooperation") String employment_cooperation,
                                                @Field("remarks") String remarks
                                                );


    /**
     * Same endpoint and field names as doSendTraineeSurvey, but without a token header. Here age
     * and employment_cooperation are ints, so an age of 25 is encoded as age=25 and can never be
     * omitted.
     */
    @FormUrlEncoded
    @POST("api/add-trainee")
    Call<TraineeFormPojo> doSendTraineeForm(@Field("institute_id") int institute_id,
                                                @Field("name") String name,
                                                @Field("gender") int gender,
                                                @Field("age") int age,
                                                @Field("mobile") String mobile,
                                                @Field("institute_name") String institute_name,
                                                @Field("knowing_about") String knowing_about,
                                                @Field("satisfied_level") String satisfied_level,
                                                @Field("employment_cooperation") int employment_cooperation,
                                                @Field("remarks") String remarks
                                                );

    /**
     * Posts to api/add-institute-profile with the token header and twenty-four fields. Of the two
     * calls to this endpoint, only this one sends training_name, and here
     * employment_from_previous_batch and relevant_budget are ints.
     */
    @FormUrlEncoded
    @POST("api/add-institute-profile")
    Call<InstituteSurveyPojo> doSendInstituteSurvey(@Header("token") String token,
                                                    @Field("institute_id") int institute_id,
                                                    @Field("training_name") String training_name,
                                                    @Field("department_name") String department_name,
                                                    @Field("loc_division_id") int loc_division_id,
                                                    @Field("loc_district_id") int loc_district_id,
                                                    @Field("loc_upazila_id") int loc_upazila_id,
                                                    @Field("loc_union_id") int loc_union_id,
                                                    @Field("trade_id") int trade_id,
                                                    @Field("course_id") int course_id,
                                                    @Field("duration") String duration,
                                                    @Field("batch_no") int batch_no,
                                                    @Field("number_of_trainee") int number_of_trainee,
                                                    @Field("number_of_seat") int number_of_seat,
                                                    @Field("number_of_applicant") int number_of_applicant,
                                                    @Field("student_from_previous_batch") int student_from_previous_batch,
                                                    @Field("employment_from_previous_batch") int employment_from_previous_batch,
                                                    @Field("targeted_men") int targeted_men,
                                                    @Field("targeted_women") int targeted_women,
                                                    @Field("relevant_budget") int relevant_budget,
                                                    @Field("financial_assistance_men") int financial_assistance_men,
                                                    @Field("financial_assistance_women") int financial_assistance_women,
                                                    @Field("connected_men") int connected_men,
                                                    @Field("connected_women") int connected_women,
                                                    @Field("comment") String comment
                                                    );

    /**
     * Same endpoint as doSendInstituteSurvey, with no token header and no training_name. Here
     * employment_from_previous_batch and relevant_budget are Strings, so a null value drops that
     * field from the form, while every int field is always sent, zero included.
     */
    @FormUrlEncoded
    @POST("api/add-institute-profile")
    Call<InstituteProfilePojo> doSendInstituteProfile(@Field("institute_id") int institute_id,
                                                    @Field("department_name") String department_name,
                                                    @Field("loc_division_id") int loc_division_id,
                                                    @Field("loc_district_id") int loc_district_id,
                                                    @Field("loc_upazila_id") int loc_upazila_id,
                                                    @Field("loc_union_id") int loc_union_id,
                                                    @Field("trade_id") int trade_id,
                                                    @Field("course_id") int course_id,
                                                    @Field("duration") String duration,
                                                    @Field("batch_no") int batch_no,
                                                    @Field("number_of_trainee") int number_of_trainee,
                                                    @Field("number_of_seat") int number_of_seat,
                                                    @Field("number_of_applicant") int number_of_applicant,
                                                    @Field("student_from_previous_batch") int student_from_previous_batch,
                                                    @Field("employment_from_previous_batch") String employment_from_previous_batch,
                                                    @Field("targeted_men") int targeted_men,
                                                    @Field("targeted_women") int targeted_women,
                                                    @Field("relevant_budget") String relevant_budget,
                                                    @Field("financial_assistance_men") int financial_assistance_men,
                                                    @Field("financial_assistance_women") int financial_assistance_women,
                                                    @Field("connected_men") int connected_men,
                                                    @Field("connected_women") int connected_women,
                                                    @Field("comment") String comment
                                                    );


    //-------------Volunteer Login----------------

    @FormUrlEncoded
    @POST("api/login")
    Call<LoginPojo> doLogin(@Field("username") String username, @Field("password") String password);

    /**
     * Each volunteer, trainee and institute read passes its token argument unchanged as the token
     * request header; Retrofit leaves the header out when the token is null.
     */
    @GET("api/api-dashboard-volunteer")
    Call<VolunteerDashboardPojo> doGetVolunteerDashboard(@Header("token") String token);



    @GET("api/volunteer-profile")
    Call<VolunteerProfileDetailPojo> doGetVolunteerProfile(@Header("token") String token);


    //---------Volunteer end---------------------------

    //----------Trainee Start--------------
    @GET("api/api-dashboard-trainee")
    Call<TraineeDashboardPojo> doGetTraineeDashboard(@Header("token") String token);

    /**
     * Same token-only request shape as the dashboard reads, with no query parameters, so any
     * filtering of circulars happens on the server.
     */
    @GET("api/api-trainee-jobs")
    Call<TraineeJobCircularPojo> doGetTraineeJobCircular(@Header("token") String token);

    /**
     * Sends a single form field, job_id, together with the token header. Because job_id is an int,
     * it is always present in the body.
     */
    @FormUrlEncoded
    @POST("api/api-trainee-job-apply")
    Call<JobApplyPojo> doApplyJob(@Header("token") String token, @Field("job_id") int job_id);

    @GET("api/trainee-profile")
    Call<TraineeProfileDetailsPojo> doGetTraineeProfileDetails(@Header("token") String token);

    //--------------Trainee End---------------------


    //----------Training Institute Start------------------------

    @GET("api/dashboard-business")
    Call<TrainingInstituteDashboardPojo> doGetTrainingInstituteDashboard(@Header("token") String token);

    @Multipart
    @POST("api/job-circular-add")
    Call<AddNewJobCircularPojo> doSendNewJobCircular(
            @Header("token") String token,
            @Part MultipartBody.Part file,
            @Part("sector_id")RequestBody sector_id,
            @Part("trade_id")RequestBody trade_id,
            @Part("number_of_positions")RequestBody number_of_positions,
            @Part("deadline")RequestBody deadline,
            @Part("job_title")RequestBody job_title,
            @Part("job_description")RequestBody job_description);




    /**
     * Form post where sector_id is an int, but trades, seat_number and both dates are Strings sent
     * exactly as given, with no format check on this side. A null String field is omitted.
     */
    @FormUrlEncoded
    @POST("api/api-training-add")
    Call<AddNewTrainingPojo> doSendNewTraining(@Header("token") String token,
                                               @Field("title") String title,
                                               @Field("sector_id") int sector_id,
                                               @Field("trades") String trades,
                                               @Field("seat_number") String seat_number,
                                               @Field("start_date") String start_date,
                                               @Field("end_date") String end_date,
                                               @Field("description") String description
                                                      );

    @GET("api/business-profile")
    Call<TrainingInstitutionProfilePojo> doGetBusinessProfile(@Header("token") String token);


    //---------Training Institute end------------------------

    @GET("api/division-course-sector")
    Call<DivisionCourseSectorPojo> doGetDivisionCourseSector();

    @GET("api/districts/{divisionID}")
    Call<DistrictPojo> doGetDistrict(@Path("divisionID") int divisionID);


    /**
     * Same pattern one level down: doGetUpazila(12) requests api/upazilas/12.
     */
    @GET("api/upazilas/{districtID}")
    Call<UpazilaPojo> doGetUpazila(@Path("districtID") int districtID);

    /**
     * The last level of the location chain: doGetUnion(7) requests api/unions/7.
     */
    @GET("api/unions/{upazilaID}")
    Call<UnionPojo> doGetUnion(@Path("upazilaID") int upazilaID);



    @GET("api/trades/{SectorID}")
    Call<TradePojo> doGetTrade(@Path("SectorID") int SectorID);

}
