package app.core;

import app.core.g17;
import app.core.j45;
import app.core.qi6;

public final class ClassOfLambda extends g17 implements j45 {
    public static final ClassOfLambda INSTANCE = new ClassOfLambda(1);

    @Override
    public final Object invoke(Object obj) {
        ChatMessage event = (ChatMessage) obj;
        qi6.d(event, "it");
        return event.getClass();
    }

    public ClassOfLambda(int i) {
        super(i);
    }
}
