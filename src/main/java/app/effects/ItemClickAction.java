/*
 * Runs one deferred action chosen by kind. Kind 0 passes an Episode to a Function1. Kinds 1 to 3
 * select a channel, a film or a series on a HomeViewModel. Any other kind, which the second
 * constructor sets as 4, reads HTTP/2 frames from a Connection until the stream ends. The first
 * constructor stores the receiver in target and the argument in item; the second constructor
 * stores the connection in item and the reader in target.
 */
package app.effects;

import app.home.HomeViewModel;
import com.cyvilix.tv.data.model.Channel;
import com.cyvilix.tv.data.model.Episode;
import com.cyvilix.tv.data.model.SeriesItem;
import com.cyvilix.tv.data.model.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import http2.Connection;
import http2.FrameReader;
import io.Closeables;

import java.io.IOException;

public final class ItemClickAction implements Function0<Object> {
    public final int kind;
    public final Object target;
    public final Object item;

    public ItemClickAction(Object target, int i, Object item) {
        this.kind = i;
        this.target = target;
        this.item = item;
    }

    /**
     * Fixes kind at 4, so invoke always takes the default frame-reading branch.
     */
    public ItemClickAction(Connection connection, FrameReader reader) {
        this.kind = 4;
        this.item = connection;
        this.target = reader;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1<Object, Object>) this.target).invoke((Episode) this.item);
                return Unit.INSTANCE;
            case 1:
                ((HomeViewModel) this.target).selectChannel((Channel) this.item);
                return Unit.INSTANCE;
            case 2:
                // A click on the selected film plays it (VodActionLambda kind 0); on another, selects it.
                if (this.item.equals(((HomeViewModel) this.target).uiState.getValue().getActiveVod())) new VodActionLambda((HomeViewModel) this.target, (VodItem) this.item, 0).invoke(); else
                ((HomeViewModel) this.target).selectVod((VodItem) this.item);
                return Unit.INSTANCE;
            case 3:
                ((HomeViewModel) this.target).selectSeries((SeriesItem) this.item);
                return Unit.INSTANCE;
            default:
                Connection connection = (Connection) this.item;
                FrameReader reader = (FrameReader) this.target;
                // The preface is read first, then nextFrame is called repeatedly until it returns
                // false, with this object passed as the handler each time.
                try {
                    reader.readPreface(this);
                    do {
                    } while (reader.nextFrame(false, this));
                } catch (IOException e) {
                    connection.close(2, 2, e);
                    Closeables.closeQuietly(reader);
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    connection.close(3, 3, null);
                    Closeables.closeQuietly(reader);
                    throw e;
                }
                // This point is reached only when nextFrame returned false.
                connection.close(1, 9, null);
                Closeables.closeQuietly(reader);
                return Unit.INSTANCE;
        }
    }
}
