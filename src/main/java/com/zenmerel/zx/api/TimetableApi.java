/*
 * Retrofit interface for timetable data, created from the Retrofit carrying the AuthInterceptor.
 * Its relative paths resolve against the base URL's path.
 */
package com.zenmerel.zx.api;

import com.google.gson.JsonObject;
import com.zenmerel.zx.timetable.data.LessonMeta;
import com.zenmerel.zx.timetable.data.TimetableSemester;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TimetableApi {

    @GET("api/lesson/semesters/")
    Observable<List<TimetableSemester>> getSemesters();

    /**
     * The fixed expand=lesson stays in the URL, and Retrofit appends the parameters after it.
     * Example: semesterId 1 and year 5 give
     * api/lesson/lesson_metas/?expand=lesson&lesson__term=1&lesson__year=5.
     */
    @GET("api/lesson/lesson_metas/?expand=lesson")
    Observable<List<LessonMeta>> getLessonMetas(@Query("lesson__term") long semesterId,@Query("lesson__year") int year);

    /**
     * Returns the raw JsonObject rather than a typed model, so the caller parses the reply.
     */
    @FormUrlEncoded
    @POST("api/lesson/lessons/")
    Observable<JsonObject> fetchLessons(@Field("semester") long semester,
                               @Field("password") String password,
                               @Field("student_id") String userName);
}
