/*
 * Runs work on a new thread and delivers its callbacks through Handlers built with the no-argument
 * constructor, so they run on the thread that made the call, which needs a Looper. It also posts
 * one-off and repeating delayed callbacks on that thread.
 */
package com.cybelia.hub.utils;

import android.os.Handler;

import timber.log.Timber;

public class ThreadTools {
    public static BackgroundTask doInBackground(BackgroundTask.TaskCallback work, Callback done) {
        BackgroundTask myTask = new BackgroundTask();
        myTask.run(work, done);

        return myTask;
    }

    public static void schedule(long timeout, Callback callback) {
        new android.os.Handler().postDelayed(callback::call, timeout);
    }

    /**
     * onTick fires every timeout ms, and onFinish takes the place of the tick once elapsed reaches
     * duration; duration 1000 and timeout 300 give ticks at 300, 600 and 900 and finish at 1200.
     */
    public static void tick(long duration, long timeout, Callback onTick, Callback onFinish) {
        if (timeout > duration) {
            Timber.e("Step can't be bigger than total duration");
            return;
        }

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            // elapsed lives in this one Runnable, so each tick call keeps its own count.
            long elapsed = 0;

            @Override
            public void run() {
                elapsed += timeout;
                if (elapsed >= duration) {
                    onFinish.call();
                } else {
                    onTick.call();
                    handler.postDelayed(this, timeout);
                }
            }
        }, timeout);
    }

    public interface Callback {
        void call();
    }

    public static class BackgroundTask {
        private Handler handler;

        public void run(TaskCallback work, Callback done) {
            // The handler is bound to the thread that calls run, and both done and ui() post to
            // it.
            this.handler = new Handler();
            final BackgroundTask thisTask = this;
            new Thread(() -> {
                work.call(thisTask);
                // done is posted only after work has returned on the worker thread.
                handler.post(done::call);
            }).start();
        }

        /**
         * Lets work on the background thread hand steps back to run's calling thread; it is valid
         * only once run has set handler.
         */
        public void ui(Callback callback) {
            handler.post(callback::call);
        }

        public interface TaskCallback {
            void call(BackgroundTask instance);
        }
    }
}
