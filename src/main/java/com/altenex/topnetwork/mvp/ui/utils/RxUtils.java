/*
 * Provides one Transformer that gives every request the same threading, loading indicator and
 * lifecycle binding. Passing it to compose on a request makes the view show loading when
 * subscribed, receive results on the main thread, and hide loading after completion or error.
 */
package com.altenex.topnetwork.mvp.ui.utils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.BaseView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class RxUtils {

    /**
     * 网络请求在io线程执行, 结果回到主线程; 订阅时显示加载, 结束后隐藏加载,
     * 并绑定到view(Activity或Fragment)的生命周期, 页面销毁时自动取消订阅
     */
    public static <T> Observable.Transformer<T, T> applySchedulers(final BaseView view) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // Only the subscribeOn closest to the source decides where the request itself
                // runs, so the network work stays on the io scheduler despite the later
                // main-thread subscribeOn.
                Observable<T> result = observable.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                view.showLoading();//显示进度条
                            }
                        })
                        // showLoading touches views, so it runs on the main thread
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                                // doAfterTerminate runs after onCompleted or onError reaches the
                                // subscriber, so loading also hides on failure; a plain
                                // unsubscribe does not trigger it.
                                view.hideLoading();//隐藏进度条
                            }
                        });
                // Views that are neither type get no lifecycle binding and keep the subscription
                // until it terminates.
                if (view instanceof BaseActivity) {
                    return result.compose(((BaseActivity) view).<T>bindToLifecycle());
                } else if (view instanceof BaseFragment) {
                    return result.compose(((BaseFragment) view).<T>bindToLifecycle());
                }
                return result;
            }
        };
    }
}
