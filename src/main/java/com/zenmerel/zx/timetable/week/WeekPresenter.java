/*
 * Presents a semester timetable one week at a time, reading lessons through DaoSession and
 * importing new ones from the timetable API. start() finds the active semester and, if it has
 * imported lessons, works out the current week and its Monday, then loads that week. selectWeek
 * moves to other weeks by offsetting that Monday and caches each week's lessons by week number.
 * importTimetable fetches lessons remotely, replaces all stored lessons, marks the semester active
 * and recomputes the week on the main thread. Subscriptions handed to onSubscribe collect in
 * compositeDisposable, which stop() clears.
 */
package com.zenmerel.zx.timetable.week;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.api.TimetableApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.zenmerel.zx.green.LessonMetaDao;
import com.zenmerel.zx.green.TimetableSemesterDao;
import com.zenmerel.zx.timetable.data.Lesson;
import com.zenmerel.zx.timetable.data.LessonMeta;
import com.zenmerel.zx.timetable.data.TimetableSemester;
import com.zenmerel.zx.util.DateUtils;
import com.zenmerel.zx.util.RxDefer;
import com.telladex.xm.net.HttpError;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

class WeekPresenter {
    protected WeekContract.WeekView2 view;
    DaoSession daoSession;
    TimetableApi timetableApi;
    LoginApi semesterApi;
    LoginUser loginUser;
    /**
     * Semester list from the last successful loadSemesters call; null until then.
     */
    private List<TimetableSemester> semesters;
    /**
     * Set by loadCurrentSemester, where it is null when no row is active, or by a finished import.
     */
    private TimetableSemester currentSemester;
    /**
     * Maps a week number, as a string, to that week's lessons. fetchLessons fills it, and each
     * loadWeekLessons call empties it.
     */
    private Map<String, List<LessonMeta>> lessonCache = new HashMap<>();
    /**
     * Subscription of the latest week query, disposed by fetchLessons before it builds the next
     * one.
     */
    private Disposable disposable;
    private Calendar currentDate; // 当前周的周一
    private int currentWeek; // 本学期的当前周
    private int selectedWeek; // 选中的周
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void start() {
        loadCurrentSemester();
    }

    /**
     * Cancels only the subscriptions added in onSubscribe by loadSemesters and importTimetable;
     * week queries held in disposable are not part of compositeDisposable.
     */
    public void stop() {
        compositeDisposable.clear();
    }

    /**
     * Looks up the selected week in lessonCache by its week-number string and returns a new empty
     * list if that week has not been fetched; day and id take no part in the lookup.
     */
    public List<LessonMeta> getLessons(int day, int id) {
        List<LessonMeta> res = lessonCache.get(String.valueOf(selectedWeek));
        return res == null ? new ArrayList<>() : res;
    }

    private void loadCurrentSemester() {
        // Drops DaoSession's cached entities so the active flag written by activateSemester is
        // read from the database, not from a stale object; unique() gives null when no semester is
        // active.
        daoSession.clearIdentityScopes();
        currentSemester = daoSession.getTimetableSemesterDao().queryBuilder()
                .where(TimetableSemesterDao.Properties.isActive.eq(true)).unique();
        // With no active semester, one not imported, or no lessons in its date range, currentDate
        // is left untouched. While it is still null, the next selectWeek call goes back through
        // view.reset() and this method.
        if (hasImportedLessons(currentSemester)) {
            computeCurrentWeek();
        }
    }

    private void computeCurrentWeek() {
        // 本学期的开始时间到结束时间
        Calendar startDate = DateUtils.toCalendar(currentSemester.getStartDate());
        Calendar endDate = DateUtils.toCalendar(currentSemester.getEndDate());
        Calendar current = Calendar.getInstance();
        // Clamps to the semester: before its start the view opens on week 1 at the start date, and
        // after its end it opens on the last week, getWeekCount(), at the end date.
        if (current.getTimeInMillis() < startDate.getTimeInMillis()) {
            currentDate = (Calendar) startDate.clone();
            currentWeek = 1;
            selectedWeek = 1;
        } else if (current.getTimeInMillis() > endDate.getTimeInMillis()) {
            currentDate = (Calendar) endDate.clone();
            currentWeek = currentSemester.getWeekCount();
            selectedWeek = currentWeek;
        } else {
            currentDate = (Calendar) current.clone();
            long elapsedSeconds = currentDate.getTimeInMillis() / 1000 - startDate.getTimeInMillis() / 1000;
            // Whole weeks elapsed plus one, truncated by integer division. For example, 20 days
            // after the start is 1,728,000 seconds; /3600/24 gives 20 days, /7 gives 2, so this is
            // week 3.
            currentWeek = (int) (elapsedSeconds / 3600 / 24 / 7 + 1);
            selectedWeek = currentWeek;
        }
        // 调整到本周周一
        currentDate.add(Calendar.DAY_OF_YEAR, currentDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? -6 : Calendar.MONDAY - currentDate.get(Calendar.DAY_OF_WEEK));
        loadWeekLessons();
        view.showWeek(currentWeek);
    }

    private Observable<List<LessonMeta>> fetchLessons(final String key, final String dateStart, final String dateEnd) {
        // Cancels the previous week query while compositeDisposable has not been disposed, so a
        // result for an earlier selection is not delivered to its callback.
        if (disposable != null && !compositeDisposable.isDisposed()) {
            disposable.dispose();
        }
        // Rows are selected with date >= dateStart and date < dateEnd, compared as yyyy-MM-dd
        // strings, so the end day is excluded. They are ordered by start time, then by end time.
        return RxDefer.defer(new Callable() {
            public List<LessonMeta> queryLessons() {
                return daoSession.getLessonMetaDao().queryBuilder()
                        .where(LessonMetaDao.Properties.date.ge(dateStart),
                                LessonMetaDao.Properties.date.lt(dateEnd))
                        .orderAsc(LessonMetaDao.Properties.startTimeStr)
                        .orderAsc(LessonMetaDao.Properties.endTimeStr)
                        .list();
            }

            @Override
            public Object call() {
                return queryLessons();
            }
        }).doOnNext(new Consumer() {
            public void cacheLessons(List<LessonMeta> val) {
                lessonCache.put(key, val);
            }

            @Override
            public void accept(Object o) {
                cacheLessons((List) o);
            }
        });
    }

    private void loadWeekLessons() {
        // Emptying the cache forces every week to be read again once the current week is
        // recomputed, for example after an import has replaced all lessons.
        lessonCache.clear();
        Calendar end = (Calendar) currentDate.clone();
        // The range runs Monday through Sunday: the end bound is the next Monday, which the
        // query's strict < excludes.
        end.add(Calendar.DAY_OF_MONTH, 7);
        disposable = fetchLessons(String.valueOf(selectedWeek),
                day(currentDate),
                day(end))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LessonMeta>>() {
                    protected void onLessonsLoaded(List<LessonMeta> lessons) {
                        view.showDate(currentDate);
                    }

                    @Override
                    public void accept(List<LessonMeta> lessonMetas) {
                        onLessonsLoaded(lessonMetas);
                    }
                });
    }

    /**
     * Lesson dates are stored as "yyyy-MM-dd", so the week bounds take that form too; with the
     * time of day appended, Monday's rows would sort below the start bound.
     */
    private static String day(Calendar calendar) {
        return DateUtils.dateFormat.format(calendar.getTime()).substring(0, 10);
    }

    public TimetableSemester getCurrentSemester() {
        return currentSemester;
    }

    public int getCurrentWeek() {
        return currentWeek;
    }

    public int getSelectedWeek() {
        return selectedWeek;
    }

    public void selectWeek(int week) {

        // currentDate is null until computeCurrentWeek has run, so without a usable semester the
        // view is reset and loading is tried again instead of moving weeks.
        if (currentDate == null) {
            view.reset();
            loadCurrentSemester();
            return;
        }

        if (week == selectedWeek) {
            return;
        }
        final Calendar cal = (Calendar) currentDate.clone();
        // Offsets from the current week's Monday: with currentWeek 5, selecting week 3 moves (3 -
        // 5) * 7 = -14 days.
        cal.add(Calendar.DAY_OF_YEAR, (week - currentWeek) * 7);
        selectedWeek = week;
        // A cached week is shown at once. Otherwise its seven days are queried and shown from the
        // callback, after fetchLessons has cached them.
        if (lessonCache.containsKey(String.valueOf(selectedWeek))) {
            view.showDate(cal);
            view.showWeek(selectedWeek);
        } else {
            Calendar end = (Calendar) cal.clone();
            end.add(Calendar.DAY_OF_MONTH, 7);
            disposable = fetchLessons(String.valueOf(selectedWeek),
                    day(cal), day(end))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<LessonMeta>>() {
                        protected void onLessonsLoaded(List<LessonMeta> lessons) {
                            view.showDate(cal);
                            view.showWeek(selectedWeek);
                        }

                        @Override
                        public void accept(List<LessonMeta> lessonMetas) {
                            onLessonsLoaded(lessonMetas);
                        }
                    });
        }
    }

    public void loadSemesters() {
        // Requests the semester list on an io thread and delivers it on the main thread. The
        // subscription goes into compositeDisposable, so stop() cancels it.
        timetableApi.getSemesters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<List<TimetableSemester>>() {
                    protected void onSemestersLoaded(@NonNull List<TimetableSemester> list) {
                        semesters = list;
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError httpError) {
                        view.showToast(httpError.content);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull List<TimetableSemester> list) {
                        onSemestersLoaded(list);
                    }
                });
    }

    public List<TimetableSemester> getSemesters() {
        return semesters;
    }

    /**
     * True only for a non-null semester flagged as imported that has at least one stored lesson
     * dated from its start through its end, both bounds inclusive.
     */
    private boolean hasImportedLessons(TimetableSemester semester) {
        return semester != null && semester.getIsImport()
                && daoSession.getLessonMetaDao().queryBuilder()
                .where(LessonMetaDao.Properties.date.ge(semester.startDate))
                .where(LessonMetaDao.Properties.date.le(semester.endDate))
                .count() != 0L;
    }

    private void saveLessons(List<LessonMeta> lessonMetas, TimetableSemester semester) {
        daoSession.clearIdentityScopes();
        // Makes this semester the only active one before the lessons change. Then every stored
        // LessonMeta and Lesson row is deleted, so only the new semester's lessons remain.
        activateSemester(semester);
        daoSession.getLessonMetaDao().deleteAll();
        daoSession.getLessonDao().deleteAll();
        // Several LessonMeta rows can share one Lesson. Keying by lesson id sets each meta's
        // lessonId link and stores each Lesson once, with the last one seen for an id kept.
        Map<Long, Lesson> temp = new HashMap<>();
        for (LessonMeta lm : lessonMetas) {
            lm.lessonId = lm.lesson.id;
            temp.put(lm.lesson.id, lm.lesson);
        }
        daoSession.getLessonMetaDao().insertInTx(lessonMetas);
        daoSession.getLessonDao().insertInTx(temp.values());
    }

    private void activateSemester(TimetableSemester semester) {
        TimetableSemester previous = daoSession.getTimetableSemesterDao().queryBuilder()
                .where(TimetableSemesterDao.Properties.isActive.eq(true)).unique();
        // Clearing the old active row first keeps at most one row active. If semester is that same
        // row, the later write leaves it active.
        if (previous != null) {
            previous.setIsActive(false);
            daoSession.getTimetableSemesterDao().insertOrReplace(previous);
        }
        semester.setIsImport(true);
        semester.setIsActive(true);
        // insertOrReplace writes the row by its key whether or not it exists yet.
        daoSession.getTimetableSemesterDao().insertOrReplace(semester);
    }

    public void importTimetable(String account, String password, final TimetableSemester semester) {
        // Cancels a pending loadSemesters call or an earlier import before this one starts.
        compositeDisposable.clear();
        view.showTip("\u6b63\u5728\u5bfc\u5165\u8bfe\u8868...");
        // The semester id and credentials go to fetchLessons on an io thread. Only after that call
        // emits does the chain request the semester's lesson list.
        timetableApi.fetchLessons(semester.id, account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<JsonObject>() {
                    public void onImportStarted(JsonObject response) {
                        view.dismissTipDialog();
                        view.showTip("\u6b63\u5728\u540c\u6b65\u6570\u636e...");
                    }

                    @Override
                    public void accept(JsonObject jsonObject) {
                        onImportStarted(jsonObject);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<JsonObject, ObservableSource<List<LessonMeta>>>() {
                    public ObservableSource<List<LessonMeta>> requestLessons(JsonObject response) {
                        return timetableApi.getLessonMetas(semester.termNumber, semester.schoolYear);
                    }

                    @Override
                    public ObservableSource<List<LessonMeta>> apply(JsonObject jsonObject) {
                        return requestLessons(jsonObject);
                    }
                })
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<List<LessonMeta>>() {
                    public void onLessonsFetched(List<LessonMeta> lessons) {
                        saveLessons(lessons, semester);
                    }

                    @Override
                    public void accept(List<LessonMeta> lessonMetas) {
                        onLessonsFetched(lessonMetas);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<List<LessonMeta>>() {
                    protected void onImported(@NonNull List<LessonMeta> lessons) {
                        view.dismissTipDialog();
                        // saveLessons stored this as active from an io thread. It is assigned
                        // here on the main thread before the week is recomputed.
                        currentSemester = semester;
                        computeCurrentWeek();
                        view.refresh();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError httpError) {
                        // The progress tip is closed before the error text is shown as a toast, so
                        // it does not stay open after a failure.
                        view.dismissTipDialog();
                        view.showToast(httpError.content);
                    }

                    @Override
                    public void onNext(@NonNull List<LessonMeta> lessons) {
                        onImported(lessons);
                    }
                });
    }
}
