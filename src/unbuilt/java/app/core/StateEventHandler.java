package app.core;

public final class StateEventHandler extends g17 implements j45 {
    public final MoodSheetContent viewModel;
    public final ng8<String> nameState;
    public final ng8<String> emailState;
    public final ng8<Mood.Theme.Colors> accountState;
    
    public StateEventHandler(MoodSheetContent viewModel, ng8<String> nameState, ng8<String> emailState, ng8<Mood.Theme.Colors> accountState) {
        super(1);
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.emailState = emailState;
        this.accountState = accountState;
    }

    @Override
    public final Object invoke(Object p) {
        // The cast throws ClassCastException for anything that is not a CustomizeAction.
        CustomizeAction event = (CustomizeAction) p;
        qi6.d(event, "event");
        // Each event type updates exactly one state; SetText writes nameState and SetFont writes
        // emailState.
        boolean z = event instanceof CustomizeAction.SetText;
        if (z) {
            this.nameState.setValue(((CustomizeAction.SetText) event).text);
        } else if (event instanceof CustomizeAction.SetFont) {
            this.emailState.setValue(((CustomizeAction.SetFont) event).font);
        } else if (event instanceof CustomizeAction.SetColors) {
            MessageColor mc = ((CustomizeAction.SetColors) event).colors;
            // The content color comes first and the background second, each wrapped in bt1.
            Mood.Theme.Colors center = new Mood.Theme.Colors(new bt1(mc.content), new bt1(mc.background));
            this.accountState.setValue(center);
        } else if (event instanceof CustomizeAction.Done) {
            this.viewModel.navigator.v(null);
        }
        // Event types not listed above are ignored and still return vqd.a.
        return vqd.a;
    }
}
