/*
 * Loads five option lists (schools, tags, colleges, semesters and years) from MainApi in one
 * combined request, then serves them to pickers as name arrays and as position-to-id lookups. The
 * constructor starts the load, and the lists are filled later on the Android main thread. Until
 * then every list is empty, so the name getters return empty arrays and the id and major lookups
 * throw IndexOutOfBoundsException. A position in a name array is the same position the matching id
 * getter expects.
 */
package com.zenmerel.zx.data;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterOptions {
    private final LoginUser user;
    private final ToastHelper helper;
    private final MainApi apiService;
    /**
     * These start as empty lists rather than null, so the getters work before a load finishes or
     * when it fails; the shown code only appends to them.
     */
    private List<SchoolData> schools = new ArrayList<>();
    private List<TagData> tags = new ArrayList<>();
    private List<CollegeData> colleges = new ArrayList<>();
    private List<SemesterData> semesters = new ArrayList<>();
    private List<YearData> years = new ArrayList<>();

    public FilterOptions(LoginUser user, ToastHelper helper, MainApi apiService) {
        this.user = user;
        this.helper = helper;
        this.apiService = apiService;
        // Every new instance issues the five requests at once, and the results arrive after the
        // constructor has returned.
        loadOptions();
    }

    public void loadOptions() {
        // zip waits until each of the five sources has emitted and combines their first items; if
        // any source errors, the combined stream errors and onNext never runs, so no list is
        // filled.
        Observable.zip(apiService.getSchools("", ""),
                apiService.getTags(),
                apiService.getColleges(),
                apiService.getMarkSemesters(),
                apiService.getAbcYears(),
                new Function5<List<SchoolData>, List<TagData>, List<CollegeData>, List<SemesterData>, List<YearData>, Object>() {
                    @Override
                    public Object apply(List<SchoolData> schoolList, List<TagData> tagList, List<CollegeData> collegeList, List<SemesterData> semesterList, List<YearData> yearData) {
                        return new Object[]{schoolList, tagList, collegeList, semesterList, yearData};
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiErrorHandler<Object>() {
            @Override
            protected void handleHttpError(@NonNull HttpError e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            @SuppressWarnings("unchecked")
            public void onNext(Object o) {
                // Unpacks by position in the order built in apply: 0 schools, 1 tags, 2 colleges,
                // 3 semesters, 4 years. The casts are unchecked, so reordering one side only fails
                // later, as a ClassCastException when an element is used.
                Object[] lists = (Object[]) o;
                // addAll appends, so a second call to loadOptions adds another copy of every entry
                // instead of replacing the first.
                FilterOptions.this.schools.addAll((List<SchoolData>) lists[0]);
                FilterOptions.this.tags.addAll((List<TagData>) lists[1]);
                FilterOptions.this.colleges.addAll((List<CollegeData>) lists[2]);
                FilterOptions.this.semesters.addAll((List<SemesterData>) lists[3]);
                FilterOptions.this.years.addAll((List<YearData>) lists[4]);
            }
        });
    }

    /**
     * Builds a fresh array on each call, in list order; with schools [A id 7, B id 9] it returns
     * {A, B}, and getSchoolId(1) returns 9.
     */
    public String[] getSchoolNames() {
        String[] schoolNames = new String[schools.size()];
        for (int i = 0; i < schools.size(); i++) {
            schoolNames[i] = schools.get(i).getName();
        }
        return schoolNames;
    }

    public long getSchoolId(int schoolIdArrayIndex) {
        return schools.get(schoolIdArrayIndex).getId();
    }

    /**
     * Returns the live list, so a caller that changes it also changes what the other getters see.
     */
    public List<SchoolData> getSchools() {
        return schools;
    }

    public long getTagId(int schoolIdArrayIndex) {
        return tags.get(schoolIdArrayIndex).getId();
    }

    public String getTagName(int tagIdArrayIndex) {
        return tags.get(tagIdArrayIndex).getName();
    }

    public List<TagData> getTags() {
        return tags;
    }

    public String[] getCollegeNames() {
        String[] collegeNames = new String[colleges.size()];
        for (int i = 0; i < colleges.size(); i++) {
            collegeNames[i] = colleges.get(i).getName();
        }
        return collegeNames;
    }

    /**
     * collegeId is used as a position in colleges, the same position as in getCollegeNames(), not
     * as a college's id.
     */
    public String[] getMajorNames(int collegeId) {
        String[] majorNames = new String[colleges.get(collegeId).getMajors().size()];
        for (int i = 0; i < colleges.get(collegeId).getMajors().size(); i++) {
            majorNames[i] = colleges.get(collegeId).getMajors().get(i).getName();
        }
        return majorNames;
    }

    public String[] getSemesterNames() {
        String[] semesterNames = new String[semesters.size()];
        for (int i = 0; i < semesters.size(); i++) {
            semesterNames[i] = semesters.get(i).getName();
        }
        return semesterNames;
    }

    /**
     * getYear() returns the value Gson read from the JSON name key.
     */
    public String[] getYearNames() {
        String[] yearNames = new String[years.size()];
        for (int i = 0; i < years.size(); i++) {
            yearNames[i] = years.get(i).getYear();
        }
        return yearNames;
    }

    public long getSemesterId(int semesterIdArrayIndex) {
        return semesters.get(semesterIdArrayIndex).getId();
    }
}
