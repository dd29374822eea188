/*
 * Zero-argument callback that reads the source provider at each call, not at construction. It
 * wraps the value in a ChatId, passes it to the block and returns Unit.
 */
package app.core;

public final class ContentBuilderLambda extends LambdaBase implements ResultSupplier {
  public final Function1<ChatId, Unit> block;

  public final SourceProvider source;

  public ContentBuilderLambda(Function1<? super ChatId, Unit> block, SourceProvider source) {
    super(0);
    this.block = (Function1<ChatId, Unit>) block;
    this.source = source;
  }

  @Override
  public final Object compute() {
    block.invoke(new ChatId(this.source.get()));
    return Unit.INSTANCE;
  }
}
