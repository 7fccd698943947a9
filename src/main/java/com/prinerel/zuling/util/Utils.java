// Keeps the Application, tracks the top Activity,
// builds the preconfigured PictureSelector and gives PictureSelector its image engine.
package com.prinerel.zuling.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.lang.ref.WeakReference;

public final class Utils {

    /**
     * Null until init runs, so getApp returns null before that.
     */
    private static Application sApp;
    /**
     * A weak reference, so tracking an Activity doesn't keep it alive after the system releases
     * it.
     */
    private static WeakReference<Activity> sTopActivity;

    private Utils() {
    }

    /**
     * Must run with the Application before getApp or getTopActivity are used. Each call registers
     * one more set of lifecycle callbacks.
     */
    public static void init(Application app) {
        sApp = app;
        // PictureSelector's screens opened without getPictureSelector (the detail screens' image
        // previews) take their image engine from here.
        PictureAppMaster.getInstance().setApp(new IApp() {
            @Override
            public Context getAppContext() {
                return app;
            }

            @Override
            public PictureSelectorEngine getPictureSelectorEngine() {
                // A new engine wrapper is made on each call, but each one returns the shared
                // GlideEngine.
                return new PictureSelectorEngine() {
                    @Override
                    public ImageEngine createEngine() {
                        return GlideEngine.INSTANCE;
                    }

                    @Override
                    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
                        return null;
                    }
                };
            }
        });
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Each resume overwrites the reference, so it holds the latest resumed Activity,
                // not a stack. When that Activity is destroyed, nothing points to the one below it
                // until that one resumes again.
                sTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the tracked Activity clears the reference; destroying one further back
                // leaves it as it is.
                if (sTopActivity != null && sTopActivity.get() == activity) {
                    sTopActivity = null;
                }
            }
        });
    }

    public static Application getApp() {
        return sApp;
    }

    /** The last resumed Activity that is still alive and not finishing, or null. */
    static Activity getTopActivity() {
        // Returns null when no Activity has resumed yet, when the reference was cleared or
        // collected, or when the Activity is finishing.
        Activity activity = sTopActivity == null ? null : sTopActivity.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }

    /** Gallery of images, up to max, multiple selection. */
    public static PictureSelectionModel getPictureSelector(Activity activity, int max) {
        // With max 1 the mode is SINGLE. With max 9 it is MULTIPLE, capped at 9 picks. A max of 0
        // or less also gives SINGLE, with maxSelectNum set to that value.
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .maxSelectNum(max)
                .selectionMode(max > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(true)
                .isPreviewImage(true);
    }

    /** Gallery of images; single picks exactly one image, otherwise up to the library's default of nine. */
    public static PictureSelectionModel getPictureSelector(Activity activity, boolean single) {
        return getPictureSelector(activity, single ? 1 : 9);
    }

    /**
     * Stateless, so one instance serves both the selector built here and the screens that get it
     * through PictureAppMaster.
     */
    private static final class GlideEngine implements ImageEngine {
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Unlike loadImage, crops the picture to fill the view.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
