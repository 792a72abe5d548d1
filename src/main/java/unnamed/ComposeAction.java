package unnamed;

import kotlin.jvm.functions.Function0;

public interface ComposeAction extends Function0<Object> {
}
