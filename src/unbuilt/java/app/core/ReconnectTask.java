/*
 * Handles one text for a MessageService listener and does nothing once the service is closed.
 * After refresh, the text goes straight to handleText when a socket exists. Without a socket,
 * short numeric text becomes a number and other text becomes handleNumber(1) followed by
 * handleText.
 */
package app.core;

public final class ReconnectTask implements Runnable {
    public final MessageService.Listener outer;
    public final String text;

    public ReconnectTask(MessageService.Listener listener, String text) {
        this.outer = listener;
        this.text = text;
    }

    @Override
    public final void run() {
        MessageService service = this.outer.this$0;
        if (!service.closed) {
            service.refresh();
            SocketConnection appSocket = service.socket;
            String message = this.text;
            if (appSocket != null) {
                service.handleText(message);
                return;
            }
            try {
                // Examples: "42" calls handleNumber(42) only, while "0" and "-5" call nothing.
                // "abc" fails to parse, so it calls handleNumber(1) and then handleText("abc").
                // "1234567" is longer than six characters, so it calls handleNumber(1) and
                // handleText.
                if (message.length() <= 6) {
                    int number = Integer.parseInt(message);
                    if (number > 0) {
                        service.handleNumber(number);
                    }
                    message = null;
                } else {
                    service.handleNumber(1);
                }
            } catch (NumberFormatException e) {
                service.handleNumber(1);
            }
            if (message != null) {
                service.handleText(message);
            }
        }
    }
}
