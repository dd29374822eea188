/*
 * Forwards a client call to an underlying call that may not exist yet; the first slot of the
 * shared calls array holds it once it is set. start forwards at once when the slot is filled, and
 * otherwise registers a success listener on the task that runs on the channel client's executor.
 */
package app.core;

import com.google.android.gms.tasks.Task;

public final class ClientCallWrapper extends DelegatingCall<Object, Object> {
   public final ClientCall[] calls;
   public final ChannelHolder channel;
   public final Task task;

   public ClientCallWrapper(ChannelHolder channel, ClientCall[] calls, Task task) {
      super();
      this.channel = channel;
      this.calls = calls;
      this.task = task;
   }

   @Override
   public final void start() {
      if (this.calls[0] == null) {
         Executor2.Delegating executor = this.channel.client.executor;
         ReleaseOnSuccessListener listener = new ReleaseOnSuccessListener();
         this.task.addOnSuccessListener(executor, listener);
      } else {
         super.start();
      }
   }

   @Override
   public final ClientCall<Object, Object> getCall() {
      ClientCall[] calls = this.calls;
      // Any use of the call before the slot is filled is checked here, with the message naming
      // onOpen.
      MiscHelpers.checkArgument(calls[0] != null, "ClientCall used before onOpen() callback");
      return calls[0];
   }
}
