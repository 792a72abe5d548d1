package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface Collector2 extends FlowCollector<Object> {
}
