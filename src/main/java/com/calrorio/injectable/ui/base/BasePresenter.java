package com.calrorio.injectable.ui.base;

/**
 * Holds its view only between attachView and detachView.
 */
public class BasePresenter<T> {

    private T mvpView;

    public void attachView(T mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        mvpView = null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public T getMvpView() {
        return mvpView;
    }
}
