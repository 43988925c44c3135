// Stand-in for a sender of replies (media3), which no registry serves: called members only.
package app.messaging;

import app.amap.flutter.ResultMessage;

public interface MessageSender {
    void reply(int code, ResultMessage message);
}
