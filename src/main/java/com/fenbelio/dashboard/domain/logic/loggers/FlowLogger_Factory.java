/*
 * Dagger factory that builds FlowLogger instances, giving each one the ComputeFlow it wraps and
 * the LogSession it reports to.
 */
package com.fenbelio.dashboard.domain.logic.loggers;

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeFlow;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowLogger_Factory implements Factory<FlowLogger> {
  private final Provider<ComputeFlow> computeFlowProvider;
  private final Provider<LogSession> logSessionProvider;

  public FlowLogger_Factory(
      Provider<ComputeFlow> computeFlowProvider,
      Provider<LogSession> logSessionProvider) {
    this.computeFlowProvider = computeFlowProvider;
    this.logSessionProvider = logSessionProvider;
  }

  @Override
  public FlowLogger get() {
    // Because each call creates a new FlowLogger, every logger starts with its own flow sum and
    // sample count at zero.
    return new FlowLogger(computeFlowProvider.get(), logSessionProvider.get());
  }

  public static FlowLogger_Factory create(
      Provider<ComputeFlow> computeFlowProvider,
      Provider<LogSession> logSessionProvider) {
    return new FlowLogger_Factory(computeFlowProvider, logSessionProvider);
  }
}
