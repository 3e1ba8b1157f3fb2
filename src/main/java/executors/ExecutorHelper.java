/*
 * Runs background work on one shared thread pool built when the class loads: execute hands
 * runnables to it, and executeAsyncTask starts AsyncTasks on the same pool.
 */
package executors;

import android.os.AsyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHelper {

    private static ExecutorService executor;

    static {
        int NB_THREADS = Runtime.getRuntime().availableProcessors();
        // The SynchronousQueue stores no tasks, so each submission needs a free thread. With 4
        // processors the pool keeps 4 core threads, grows to 9, and rejects a tenth concurrent
        // task. Threads above the core count end after 20 idle seconds.
        executor = new ThreadPoolExecutor(NB_THREADS, NB_THREADS * 2 + 1,
                20, TimeUnit.SECONDS,
                new SynchronousQueue<>());
    }

    public static void execute(Runnable runnable) {
        // A rejected submission runs on its own thread; any other failure is only printed.
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            new Thread(runnable).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <Params, Progress, Result> void executeAsyncTask(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        task.executeOnExecutor(executor, params);
    }
}
