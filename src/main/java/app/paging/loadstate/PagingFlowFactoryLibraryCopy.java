/*
 * Turns a page-source factory into a reactive source of pages held in a caller's scope. The
 * constructor fixes the factory and the paging settings. createFlow builds a Pager flow from them
 * and publishes it as a reactive source. It then feeds that source back through a chain of flow
 * stages and publishes the cached end of the chain again. The scope passed to createFlow is shared
 * by the scoped stage and the cache.
 */
package app.paging.loadstate;

import coroutines.EmptyContext;

import app.paging.AccumulateStep;
import app.paging.CacheStep;
import app.functions.CompletionAction;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import app.paging.ScopedFlow;
import app.paging.Sentinels;
import app.paging.SourceFactoryLambda;
import app.paging.SourceFactoryReference;
import app.paging.StartAction;
import app.paging.SuspendingSourceFactory;
import app.paging.TransformedFlow;

import cache.CachedPageFlow;

import flows.CompletingFlow;
import flows.FlowSource;
import flows.StartingFlow;
import flows.WrappedFlow;

import flowops.MappedFlow;

import dashboard.adapter.DashboardActionLambda;

import kotlin.jvm.functions.Function1;

import reactive.SourceAdapter;

import publish.PublisherTask;

import scope.PagingScope;

import streams.StreamOperator;
import app.rx.source.StreamSource;

import app.channelflow.ChannelFlowCollector;
import app.channelflow.ChannelFlowDefaults;
import app.channelflow.ChannelFlowSlot;

import support.KotlinSupport;

/**
 * PagingFlowFactory's first body, moved aside: a copy of paging-rxjava's Pager stream and cachedIn
 * (with kotlinx-coroutines flow internals under project names that no file holds). The program's
 * PagingFlowFactory builds the same stream on the paging library itself (pager.PagingStreamBuilder).
 * Stays out of the build (README, What stays out).
 */
public final class PagingFlowFactoryLibraryCopy {


    /**
     * Set once by the constructor. createFlow reaches it only through the lambda built from this
     * object, not directly.
     */
    public final Function1 factory;
    public final PagingConfig config;

    public PagingFlowFactoryLibraryCopy(Function1 factory) {
        // Page size is 20, PagingConfig's first argument; every flow this object builds shares
        // these settings.
        PagingConfig config = new PagingConfig(20, 0, false, 0, 0, 62);
        this.factory = factory;
        this.config = config;
    }

    /**
     * Builds the paging flow, caches it in the given scope and exposes it as a reactive source.
     */
    public final SourceAdapter createFlow(PagingScope loadStateListener) {
        // The lambda gets this object, so each page source the Pager asks for comes through the
        // stored factory.
        DashboardActionLambda sourceFactory = new DashboardActionLambda(this, 12);
        PagingConfig pagingConfig = this.config;
        KotlinSupport.checkParameter(pagingConfig, "config");
        // A SuspendingSourceFactory is wrapped as a method reference, any other factory as a plain
        // lambda; the Pager's flow is then buffered.
        FlowSource pagingFlow = KotlinSupport.buffer(new Pager((Object) sourceFactory instanceof SuspendingSourceFactory
                ? new SourceFactoryReference(1, sourceFactory, SuspendingSourceFactory.class, "create", "create(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
                : new SourceFactoryLambda(sourceFactory, null), null, pagingConfig).flow, -1);
        EmptyContext context = EmptyContext.INSTANCE;
        PublisherTask upstreamTask = new PublisherTask(12, context, pagingFlow);
        // The buffered Pager flow becomes a reactive source here, and the next stages read it back
        // as a stream.
        SourceAdapter upstreamSource = new SourceAdapter(upstreamTask, 2);
        StreamSource streamSource = new StreamSource(upstreamSource);
        StreamOperator streamOperator = new StreamOperator(streamSource, 1);
        ChannelFlowSlot[] emptySlots = ChannelFlowDefaults.EMPTY_SLOTS;
        ChannelFlowCollector channelFlow = new ChannelFlowCollector(streamOperator, context, -2, 1);
        // The caller's scope bounds this stage; the same scope object is handed to the cache
        // below.
        ScopedFlow scopedFlow = new ScopedFlow(channelFlow, loadStateListener, 0);
        AccumulateStep accumulateStep = new AccumulateStep(3, null);
        Object sentinel = Sentinels.NONE;
        TransformedFlow transformedFlow = new TransformedFlow(scopedFlow, accumulateStep, null);
        WrappedFlow wrappedFlow = new WrappedFlow(transformedFlow);
        MappedFlow mappedFlow = new MappedFlow(wrappedFlow, 1);
        StartAction startAction = new StartAction(2, null);
        StartingFlow startingFlow = new StartingFlow(startAction, mappedFlow);
        CompletionAction completionAction = new CompletionAction(3, null);
        CompletingFlow completingFlow = new CompletingFlow(startingFlow, completionAction);
        // The cache is kept in the same scope as the scoped stage, fed by the completing flow.
        CachedPageFlow cachedFlow = new CachedPageFlow(loadStateListener, 1, completingFlow, new CacheStep(2, null));
        PublisherTask cachedTask = new PublisherTask(12, context, cachedFlow.downstream);
        // The cached downstream is published again, so callers get the same adapter type as the
        // upstream source.
        return new SourceAdapter(cachedTask, 2);
    }
}
