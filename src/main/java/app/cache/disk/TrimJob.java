/*
 * Coroutine body that performs cache housekeeping under the DiskCache lock. It trims the cache to
 * its size limit and rewrites the journal once operationCount reaches 2000. Nothing runs unless
 * the cache is initialized and not closed. Failures are recorded rather than thrown: trimFailed
 * marks a failed trim, while rebuildFailed plus a replacement journal writer mark a failed
 * rewrite. create makes a fresh job for each call, and invoke runs that job through invokeSuspend
 * in a single step.
 */
package app.cache.disk;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import analytics.Analytics;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import fileio.EmptySink;

import lambda.internal.ArityLambda;

import java.io.IOException;

/**
 * Trims the cache if necessary.
 */
public final class TrimJob extends ArityLambda implements Function2<Object, Object, Object> {

    public final DiskCache cache;

    public TrimJob(DiskCache cache, Continuation continuation2) {
        super(2, continuation2);
        this.cache = cache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new TrimJob(this.cache, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrimJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        DiskCache diskCache = this.cache;
        // Holding the cache's monitor keeps the trim and the rewrite from overlapping other
        // synchronized cache operations.
        synchronized (diskCache) {
            if (diskCache.initialized && !diskCache.closed) {
                try {
                    // Lets the compiler accept the IOException catch below.
                    if (false) {
                        throw (IOException) null;
                    }
                    diskCache.trimToSize();
                } catch (IOException e) {
                    diskCache.trimFailed = true;
                }
                // This try block is separate from the trim's, so a failed trim still lets the
                // journal check and rewrite run.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Example: at 1999 recorded operations the journal is left alone, while at
                    // 2000 or more it is rewritten.
                    if (diskCache.operationCount >= 2000) {
                        diskCache.rewriteJournal();
                    }
                } catch (IOException e) {
                    diskCache.rebuildFailed = true;
                    // After a failed rewrite, later journal appends go to a writer built over a
                    // new EmptySink instead of the old writer.
                    diskCache.journalWriter = Analytics.buffer(new EmptySink());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
