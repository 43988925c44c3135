// Stand-in for a sender of replies (media3, which no registry serves).
package app.messaging;

import app.amap.flutter.ResultMessage;

public interface MessageSender {
    void reply(int code, ResultMessage message);
}
