// Stand-in for the platform: collection helpers.
package org.fenlario.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public class CollectionUtils {
    public static <K, V> List<K> transformAndRemoveNull(Collection<V> from, Function<V, K> func) {
        List<K> result = new ArrayList<>();
        for (V v : from) {
            K k = func.apply(v);
            if (k != null) result.add(k);
        }
        return result;
    }
}
