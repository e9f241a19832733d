/*
 * Retrofit interface for SMS and sign-in requests; DaggerAppComponent creates it from the Retrofit
 * without the AuthInterceptor. These paths have no leading slash, so Retrofit resolves them
 * against the base URL's path. Every method sends a form-encoded POST.
 */
package com.zenmerel.zx.api;

import com.zenmerel.zx.data.LoginUser;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {

  @FormUrlEncoded
  @POST("api/sms/send_sms/")
  Observable<String> sendSms(@Field("flag") String flag,
      @Field("phone_number") String phone, @Field("q") String q, @Field("k") String k);

  /**
   * The xh argument is sent as the username form field.
   */
  @POST("api/login/")
  @FormUrlEncoded
  Observable<LoginUser> login(@Field("username") String xh,
      @Field("password") String pwd);

  /**
   * 忘记密码
   * @param phone phone
   * @param code code
   * @param password password
   * @return {String}
   */
  @POST("api/sms/forgot_password/")
  @FormUrlEncoded
  Observable<String> resetPassword(@Field("phone_number") String phone,
                          @Field("code") String code, @Field("password") String password);

  /**
   * Unlike sendSms and resetPassword, this form field is named phone, not phone_number.
   */
  @POST("api/sms/sms_login/")
  @FormUrlEncoded
  Observable<LoginUser> smsLogin(@Field("phone") String phone,
                        @Field("code") String code);
}
