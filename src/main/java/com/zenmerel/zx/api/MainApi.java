/*
 * Retrofit interface for the main backend, created from the Retrofit that carries the
 * AuthInterceptor. Every path starts with a slash, so Retrofit resolves it from the host root and
 * ignores any path in the base URL. Generic methods take the resource segment as {x}, so one
 * method serves many resources. List endpoints take a map for filters and paging, returning either
 * a result wrapper or a plain list.
 */
package com.zenmerel.zx.api;

import com.zenmerel.zx.data.AbcLikeData;
import com.zenmerel.zx.data.CollegeData;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.data.FinalMarkData;
import com.zenmerel.zx.data.GoodsData;
import com.zenmerel.zx.data.HomeIndexData;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.LostAndFoundData;
import com.zenmerel.zx.data.LqActivityData;
import com.zenmerel.zx.data.MaterialData;
import com.zenmerel.zx.data.MessageData;
import com.zenmerel.zx.data.NotificationData;
import com.zenmerel.zx.data.PartTimeApplyData;
import com.zenmerel.zx.data.PartTimeData;
import com.zenmerel.zx.data.PlaceholderData;
import com.zenmerel.zx.data.SchoolData;
import com.zenmerel.zx.data.SemesterData;
import com.zenmerel.zx.data.SimpleUserData;
import com.zenmerel.zx.data.TagData;
import com.zenmerel.zx.data.UnreadMsg;
import com.zenmerel.zx.data.UserData;
import com.zenmerel.zx.data.YearData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MainApi {

  /**
   * Example: type "found" with a map of limit=10 gives GET /api/found/?limit=10. Retrofit throws
   * if the map holds a null key or value.
   */
  @GET("/api/{x}/")
  Observable<PlaceholderData> getItem(@Path("x") String type, @QueryMap Map<String, Object> queryMap);

  /**
   * POST with no body; only the path segments carry data.
   */
  @POST("/api/{x}/{uuid}/share/")
  Observable<PlaceholderData> shareItem(@Path("x") String type, @Path("uuid") String uuid);

  @GET("/api/abc/colleges/")
  Observable<List<CollegeData>> getColleges();

  @GET("/api/abc/custom-contents/")
  Observable<List<HomeIndexData>> getCustomContents(@QueryMap Map<String, Object> queryMap);

  /**
   * Map entries become form fields in the body rather than query parameters, and null keys or
   * values make Retrofit throw.
   */
  @FormUrlEncoded
  @POST("/api/{x}/")
  Observable<PlaceholderData> postItem(@Path("x") String type, @FieldMap Map<String, Object> queryMap);

  /**
   * Returns Response<Void> so the caller can read the status of a delete that has no body.
   */
  @DELETE("/api/{x}/{uuid}/")
  Observable<Response<Void>> deleteItem(@Path("x") String type, @Path("uuid") String uuid);

  /**
   * Unlike deleteItem there is no uuid segment, so any id must be part of type or the fields.
   */
  @FormUrlEncoded
  @PATCH("/api/{x}/")
  Observable<PlaceholderData> patchItem(@Path("x") String type, @FieldMap Map<String, Object> queryMap);

  @GET("/api/message/messages/unread_count/")
  Observable<UnreadMsg> getUnreadCount();

  @GET("/api/discovery/dynamic_conditions/")
  Observable<DynamicData.DynamicResult> getDynamicConditionList(@QueryMap Map<String, Object> queryMap);

  /**
   * Retrofit omits named parameters passed as null. A key given both here and in queryMap is sent
   * twice.
   */
  @GET("/api/discovery/dynamic_conditions/")
  Observable<DynamicData.DynamicResult> queryDynamicConditions(@Query("expand") String expand, @Query("fields") String fields, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("creator__account_type") Integer creatorAccountType, @Query("ma") Boolean ma, @Query("dc_type") String dcType, @QueryMap Map<String, Object> queryMap);

  /**
   * Shares a path template with getDynamicCondition but decodes one DynamicData instead of a
   * result page. The caller must pick the method that matches what the segment names.
   */
  @GET("/api/discovery/dynamic_conditions/{uuid}/")
  Observable<DynamicData> getDynamic(@Path("uuid") String uuid, @QueryMap Map<String, Object> queryMap);

  @GET("/api/discovery/dynamic_conditions/{x}/")
  Observable<DynamicData.DynamicResult> getDynamicCondition(@Path("x") String type, @QueryMap Map<String, Object> queryMap);

  @FormUrlEncoded
  @POST("/api/discovery/dynamic_conditions/")
  Observable<PlaceholderData> postDynamicCondition(@FieldMap Map<String, Object> queryMap);

  @GET("/api/discovery/tags/")
  Observable<List<TagData>> getTags();

  @GET("/api/discovery/tags/")
  Observable<List<TagData>> getTagList(@QueryMap Map<String, Object> queryMap);

  @GET("/api/message/{x}/")
  Observable<MessageData.Result> getMessages(@Path("x") String type, @QueryMap Map<String, Object> queryMap);

  @GET("/api/message/messages/my-message/")
  Observable<List<MessageData>> getMyMessages(@QueryMap Map<String, Object> queryMap);

  @GET("/api/friends/{x}/")
  Observable<SimpleUserData.SimpleUserResult> getFriend(@Path("x") String type, @QueryMap Map<String, Object> queryMap);

  @GET("/api/abc/notifications/")
  Observable<NotificationData.Result> getNotifications(@QueryMap Map<String, Object> queryMap);

  @GET("/api/schools/")
  Observable<List<SchoolData>> getSchools(@Query("expand") String expand, @Query("fields") String fields);

  @GET("/api/is_login/")
  Observable<LoginUser> checkLogin(@QueryMap Map<String, Object> queryMap);

  @GET("/api/users/")
  Observable<UserData.Result> getUsers(@QueryMap Map<String, Object> queryMap);

  @GET("/api/users/{uuid}/")
  Observable<UserData> getUser(@Path("uuid") String uuid, @QueryMap Map<String, Object> queryMap);

  /**
   * Sends only the school field and decodes the reply as the updated LoginUser.
   */
  @FormUrlEncoded
  @PATCH("/api/users/{uuid}/")
  Observable<LoginUser> updateSchool(@Path("uuid") String uuid, @Field("school") int school);

  @GET("/api/activity/activities/")
  Observable<LqActivityData.ActivityResult> getActivities(@Query("expand") String expand, @Query("fields") String fields, @Query("limit") Integer limit, @Query("offset") Integer offset, @QueryMap Map<String, Object> queryMap);

  @GET("/api/activity/activities/{uuid}/")
  Observable<LqActivityData> getActivity(@Path("uuid") String uuid, @Query("expand") String expand, @Query("fields") String fields);

  /**
   * Reads marks through a POST, so the map is sent as form fields, not as a query string.
   */
  @FormUrlEncoded
  @POST("/api/mark-query/final_marks/")
  Observable<List<FinalMarkData>> getFinalMarks(@FieldMap Map<String, Object> queryMap);

  @GET("/api/mark-query/mark_semester/")
  Observable<List<SemesterData>> getMarkSemesters();

  @GET("/api/abc/years/")
  Observable<List<YearData>> getAbcYears();

  /**
   * Collect, report and like each identify their target by a type code plus the item id.
   */
  @FormUrlEncoded
  @POST("/api/abc/collections/")
  Observable<PlaceholderData> collectAbc(@Field("collection_type") int type, @Field("type_id") int id);

  @FormUrlEncoded
  @POST("/api/abc/reports/")
  Observable<PlaceholderData> reportAbc(@Field("report_type") int report_type, @Field("type_id") int id);

  @GET("/api/abc/comments/")
  Observable<CommentData.CommentResult> getComments(@QueryMap Map<String, Object> queryMap);


  /**
   * Fixed fields and map fields are merged in one body, so a map key equal to comment_type or
   * type_id is sent twice.
   */
  @FormUrlEncoded
  @POST("/api/abc/comments/")
  Observable<CommentData> commentAbc(@Field("comment_type") int commentType, @Field("type_id") int id, @FieldMap Map<String, Object> queryMap);

  @FormUrlEncoded
  @POST("/api/abc/likes/")
  Observable<AbcLikeData> likeAbc(@Field("like_type") int type, @Field("type_id") int id);

  @GET("/api/part_time/part_times/")
  Observable<PartTimeData.Result> getPartTimes(@QueryMap Map<String, Object> queryMap);

  @GET("/api/found/founds/")
  Observable<LostAndFoundData.Result> getLostAndFoundList(@QueryMap Map<String, Object> queryMap);

  @GET("/api/found/founds/{uuid}/")
  Observable<LostAndFoundData> getLostAndFound(@Path("uuid") String uuid, @QueryMap Map<String, Object> queryMap);

  @GET("/api/part_time/apply_part_times/")
  Observable<PartTimeApplyData.Result> getPartTimeApplies(@QueryMap Map<String, Object> queryMap);

  @GET("/api/part_time/part_times/{uuid}/")
  Observable<PartTimeData> getPartTime(@Path("uuid") String uuid, @QueryMap Map<String, Object> queryMap);

  @GET("/api/former-territory/goods/")
  Observable<GoodsData.Result> getGoodsList(@QueryMap Map<String, Object> queryMap);

  @GET("/api/former-territory/goods/{uuid}/")
  Observable<GoodsData> getGoods(@Path("uuid") String uuid, @QueryMap Map<String, Object> queryMap);

  @GET("/api/material/materials/")
  Observable<MaterialData.Result> getMaterials(@QueryMap Map<String, Object> queryMap);

}
