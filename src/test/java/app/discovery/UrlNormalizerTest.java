/*
 * Loads three poster URLs through the app-wide Coil loader and checks the URL each request ended
 * up with.
 */
package app.discovery;

import static org.junit.Assert.assertEquals;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's image loader rewrites a poster's URL through UrlNormalizer before loading it. */
@RunWith(RobolectricTestRunner.class)
public class UrlNormalizerTest {
    /**
     * Builds a plain request for the raw URL, so any rewrite seen in the result comes from the
     * loader.
     */
    private Object loaded(String url) throws InterruptedException {
        ImageLoader loader = Coil.imageLoader(RuntimeEnvironment.getApplication());
        ImageRequest request = new ImageRequest.Builder(RuntimeEnvironment.getApplication()).data(url).build();
        // execute is a suspend call run to completion here; Coil returns an ImageResult even when
        // the load fails, so only the request's data is compared.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> loader.execute(request, c));
    }

    @Test
    public void aPlainHttpPosterIsLoadedOverHttpsExceptOnALegacyHost() throws Exception {
        // A leading space is trimmed and http becomes https.
        assertEquals("https://cdn.example/p/1.jpg", ((coil.request.ImageResult) loaded(" http://cdn.example/p/1.jpg")).getRequest().getData());
        // A scheme-less // URL gets https.
        assertEquals("https://cdn.example/p/2.jpg", ((coil.request.ImageResult) loaded("//cdn.example/p/2.jpg")).getRequest().getData());
        // A poster on the legacy host keeps plain http.
        assertEquals("http://img.legacy-a.example/3.jpg", ((coil.request.ImageResult) loaded("http://img.legacy-a.example/3.jpg")).getRequest().getData());
    }
}
