/*
 * Composition work runs on one daemon thread: recomposition, frames, setContent, dump and the
 * awaitUntil checks. Other threads reach it through onUiThread, which blocks until the task
 * finishes. The applier builds TreeNode children under root from the top down. close disposes the
 * composition and cancels the recomposer before shutting the thread down.
 */
package unnamed;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Predicate;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;

/**
 * A real Composition over a tree of plain nodes, with its Recomposer running on one thread; the
 * host controller and density are provided around the content.
 */
public final class TreeComposition implements AutoCloseable {
    public final TreeNode root = new TreeNode("Root");
    /**
     * The thread is a daemon, so a composition that is never closed does not keep the JVM alive.
     */
    private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
        Thread t = new Thread(runnable, "composition");
        t.setDaemon(true);
        return t;
    });
    private final BroadcastFrameClock clock = new BroadcastFrameClock(() -> {
        // Runs when the clock gains awaiters, and sends the frame later on the same thread,
        // stamped with the current nanosecond time.
        thread.execute(() -> this.clock.sendFrame(System.nanoTime()));
        return Unit.INSTANCE;
    });
    private final Recomposer recomposer;
    private final Composition composition;
    private final HostController controller;
    private final ScreenDensity density;

    public TreeComposition(HostController controller, ScreenDensity density) {
        this.controller = controller;
        this.density = density;
        // The context carries the clock, so the recomposer's frame waits go through this clock.
        CoroutineContext context = ExecutorsKt.from(thread).plus(clock);
        recomposer = new Recomposer(context);
        composition = CompositionKt.Composition(new Applier(root), recomposer);
        // The recompose loop runs until close cancels it; without it, state changes would never
        // recompose or be applied to the tree.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), context, CoroutineStart.DEFAULT,
                (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
    }

    public void setContent(Consumer<UiComposer> content) {
        Function2<Composer, Integer, Unit> inner = (composer, changed) -> {
            content.accept(new UiComposer(composer));
            return Unit.INSTANCE;
        };
        // Both values are provided around every content, so content can read the host controller
        // and the density locals.
        ProvidedValue<?>[] values = {CompositionLocals.HOST_CONTROLLER.provides(controller), Locals.DENSITY.provides(density)};
        onUiThread(() -> {
            composition.setContent((composer, changed) -> {
                CompositionLocalKt.CompositionLocalProvider(values, inner, composer, 0);
                return Unit.INSTANCE;
            });
            return null;
        });
    }

    public String dump() {
        return onUiThread(root::dump);
    }

    /** Sends snapshot changes, lets recomposition and effects run, and polls cond until it holds or the time is up. */
    public boolean awaitUntil(long timeoutMs, Predicate<TreeNode> cond) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Pushes snapshot writes made outside any snapshot to their observers, so the
            // recomposer sees them and schedules work.
            Snapshot.Companion.sendApplyNotifications();
            // cond runs on the composition thread, in turn with the applier's changes to the tree.
            if (onUiThread(() -> cond.test(root))) {
                return true;
            }
            // The deadline is checked only after a test, so cond is tested at least once, even
            // when timeoutMs is 0.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that sleep cleared, so the caller can still see it.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    public <T> T onUiThread(Callable<T> block) {
        try {
            return thread.submit(block).get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // Runtime exceptions from the task are rethrown as they are; checked exceptions and
            // errors are wrapped in IllegalStateException.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() {
        onUiThread(() -> {
            composition.dispose();
            recomposer.cancel();
            return null;
        });
        // Queued tasks still run, but later submissions, including onUiThread calls made after
        // close, are rejected.
        thread.shutdown();
    }

    private static final class Applier extends AbstractApplier<TreeNode> {
        Applier(TreeNode root) {
            super(root);
        }

        @Override
        public void insertTopDown(int index, TreeNode instance) {
            // Each node is added as soon as it is created, at index among the current node's
            // children.
            getCurrent().children.add(index, instance);
        }

        @Override
        public void insertBottomUp(int index, TreeNode instance) {
        }

        @Override
        public void remove(int index, int count) {
            // Clearing the sublist removes count children starting at index in one step.
            getCurrent().children.subList(index, index + count).clear();
        }

        @Override
        public void move(int from, int to, int count) {
            move(getCurrent().children, from, to, count);
        }

        @Override
        protected void onClear() {
            // Only root's children are removed; root itself stays.
            getRoot().children.clear();
        }
    }
}
