package unnamed;

import kotlin.jvm.functions.Function2;

public interface FunctionTwo extends Function2 {
}
