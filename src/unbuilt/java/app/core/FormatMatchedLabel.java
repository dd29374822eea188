package app.core;

public final class FormatMatchedLabel extends LambdaBase implements Function1 {
  public static final FormatMatchedLabel instance = new FormatMatchedLabel(1);

  @Override
  public final Object invoke(Object obj) {
    ChatMember chatMember = (ChatMember) obj;
    Intrinsics.checkParameter(chatMember, "it");
    return "matched:" + chatMember.id;
  }

  public FormatMatchedLabel(int i) {
    super(i);
  }
}
