package flowops;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Thin type under the name the first commit gives a kotlinx.coroutines FlowCollector whose emit a
 * suspended step resumes (SuspendResultHolder).
 */
public interface FlowCollectorStep extends FlowCollector<Object> {
}
