/*
 * Simulates loading list data. Each load posts a task that runs after one second, builds items of
 * title and id, and passes them to the view only if the view is still attached. loadList returns
 * ids 0 to 14. loadPage(p) returns 15 items starting at (p - 1) * 15, or an empty list for any
 * page above 5. The view field must be set before any load.
 */
package com.zenmerel.zx.test.LqTestList;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class LqTestPresenter {
    /**
     * Set by PresenterInjector and null until then.
     */
    LqTestContract.View2 view;

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    LqTestPresenter() {
        super();
    }

    public void loadList() {
        // new Handler() uses the calling thread's Looper, so the result is delivered on the thread
        // that asked, which is the main thread when the fragment calls it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<LqTestAdapter.LqTest> list = new ArrayList<>();
                for (int i = 0; i < 15; i++) {
                    list.add(
                            new LqTestAdapter.LqTest("This is the =--->" + i, i)
                    );
                }
                if (view.isAttached()) {
                    view.showList(list);
                }
            }
        }, 1000L);
    }

    public void loadPage(final int page) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<LqTestAdapter.LqTest> list = new ArrayList<>();
                // Pages above 5 still get a reply, with zero items.
                if (page > 5) {
                    if (view.isAttached()) {
                        view.appendList(list);
                    }
                    return;
                }
                for (int i = 0; i < 15; i++) {
                    // Ids continue across pages: page 2 gives 15 to 29, page 3 gives 30 to 44.
                    list.add(new LqTestAdapter.LqTest("This is the =--->" + ((page - 1) * 15 + i), (page - 1) * 15 + i));
                }
                if (view.isAttached()) {
                    view.appendList(list);
                }
            }
        }, 1000L);
    }

    public void start() {
    }

}
