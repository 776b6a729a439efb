/*
 * Static entry points that hand out this package's lifecycle transformers, plus the success filter
 * and error mappers those transformers use. Each of the three methods taking a LifecycleProvider
 * wraps it in a transformer for one stream type. Each such transformer binds to DESTROY, applies
 * one error mapper and then BaseResultFilter. The activity variant binds to the activity instead
 * and adds neither step.
 */
package com.zendebex.baselib.util.rxjava;

import android.app.Activity;

import com.google.gson.Gson;
import com.zendebex.baselib.net.exception.ExceptionMapper;
import com.zendebex.baselib.net.exception.ApiException;
import com.zendebex.baselib.util.LogUtil;

import app.resources.net.model.base.ApiResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import org.reactivestreams.Publisher;

/**
 * 类的实现描述：操作工具类
 */
public class RxUtils {

    /**
     * 绑定生命周期 (发布事件流程)
     */
    public static <T> FlowableTransformer<T, T> bindLifecycle(LifecycleProvider<CommonViewEvent> lifecycle) {
        // Returns the Flowable-typed transformer, for use with Flowable.compose.
        return new MaybeLifecycleTransformer(lifecycle);
    }

    public static <T> MaybeTransformer<T, T> bindLifecycleFlowable(LifecycleProvider<CommonViewEvent> lifecycle) {
        // Returns the Maybe-typed transformer.
        return new ObservableLifecycleTransformer(lifecycle);
    }

    public static <T> ObservableTransformer<T, T> bindLifecycleSingle(LifecycleProvider<CommonViewEvent> lifecycle) {
        // Returns the Observable-typed transformer.
        return new FlowableLifecycleTransformer(lifecycle);
    }


    /**
     * 绑定 Activity 生命周期
     */
    public static <T> MaybeTransformer<T, T> bindActivityLifecycle(Activity activity) {
        // Unlike the three methods above, this transformer applies no error mapping and no success
        // filter.
        return new ActivityLifecycleTransformer(activity);
    }

    /**
     * 判断是否成功
     *
     * @param <T>
     */
    public static class BaseResultFilter<T> implements Predicate<T> {

        @Override
        public boolean test(T baseBean) throws Exception {
            // Every item is converted to JSON only for this log line; a null item logs an empty
            // string.
            LogUtil.info("--------baseBean---------------" + (baseBean == null ? "" : new Gson().toJson(baseBean)));
            if (baseBean instanceof ApiResponse) {
                ApiResponse response = (ApiResponse) baseBean;
                // A failed response becomes an ApiException carrying its code and message. The
                // stream then delivers it as onError instead of silently filtering the item out.
                if (response.isSuccess()) {//如果成功
                    return true;
                }
                String msg = response.getMessage();
                throw new ApiException(response.getCode(), msg);
            }
            // Items that are not an ApiResponse, including null, are dropped without error.
            return false;
        }
    }

    /**
     * 异常处理
     *
     * @param <T>
     */
    static class ErrorToMaybeMapper<T> implements Function<Throwable, Publisher<T>> {
        @Override
        public Publisher<T> apply(Throwable throwable) throws Exception {
            // Replaces any upstream error with a Flowable error holding ExceptionMapper's
            // ApiException, so downstream onError sees the converted exception.
            return Flowable.error(ExceptionMapper.toApiException(throwable));
        }
    }


    /**
     * Observable counterpart of the mapper above, used by the Observable-typed transformer.
     */
    static class ErrorToSingleMapper<T> implements Function<Throwable, ObservableSource<T>> {
        @Override
        public ObservableSource<T> apply(Throwable throwable) throws Exception {
            return Observable.error(ExceptionMapper.toApiException(throwable));
        }
    }

    /**
     * Maybe counterpart, used by the Maybe-typed transformer.
     */
    public static class ErrorToFlowableMapper<T> implements Function<Throwable, MaybeSource<T>> {
        @Override
        public MaybeSource<T> apply(Throwable throwable) throws Exception {
            return Maybe.error(ExceptionMapper.toApiException(throwable));
        }
    }

}
