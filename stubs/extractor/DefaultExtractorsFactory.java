// Stand-in for media3's DefaultExtractorsFactory (media3 is not served): the loader of an optional
// extension extractor.
package extractor;

import java.lang.reflect.Constructor;

public final class DefaultExtractorsFactory {
    private DefaultExtractorsFactory() {
    }

    public static final class ExtensionLoader {
        private ExtensionLoader() {
        }

        public interface ConstructorSupplier {
            Constructor<? extends Extractor> loadFlacExtractor() throws Exception;
        }
    }
}
