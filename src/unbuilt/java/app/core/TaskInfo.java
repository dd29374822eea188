/*
 * Value object describing one task: its name, running mode, graph, options, input and output
 * stream lists and a flow-limiting flag. It exposes them through ResultState's getters under other
 * names. equals, hashCode and toString cover all seven values.
 */
package app.core;

import java.util.List;

public final class TaskInfo<T extends TaskOptions> extends ResultState<T> {
   public final String taskName;
   public final String taskRunningModeName;
   public final String taskGraphName;
   /**
    * Returned by getRequest. The constructor casts it to T unchecked, so a wrong type only shows
    * when a caller uses the result as T.
    */
   public final T taskOptions;
   public final List<String> inputStreams;
   public final List<String> outputStreams;
   public final Boolean enableFlowLimiting;

   public TaskInfo(String taskName, String taskRunningModeName, String taskGraphName, TaskOptions taskOptions, List inputStreams, List outputStreams, Boolean enableFlowLimiting) {
      this.taskName = taskName;
      this.taskRunningModeName = taskRunningModeName;
      this.taskGraphName = taskGraphName;
      this.taskOptions = (T)taskOptions;
      this.inputStreams = inputStreams;
      this.outputStreams = outputStreams;
      this.enableFlowLimiting = enableFlowLimiting;
   }

   /**
    * Getter names differ from the fields. isEnabled gives enableFlowLimiting, getTags gives
    * inputStreams and getKeywords gives outputStreams. getTitle gives taskGraphName, getSubtitle
    * taskName, getRequest taskOptions and getDescription taskRunningModeName.
    */
   @Override
   public final Boolean isEnabled() {
      return this.enableFlowLimiting;
   }

   @Override
   public final List<String> getTags() {
      return this.inputStreams;
   }

   @Override
   public final List<String> getKeywords() {
      return this.outputStreams;
   }

   @Override
   public final String getTitle() {
      return this.taskGraphName;
   }

   @Override
   public final String getSubtitle() {
      return this.taskName;
   }

   @Override
   public final T getRequest() {
      return this.taskOptions;
   }

   @Override
   public final String getDescription() {
      return this.taskRunningModeName;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ResultState)) {
         return false;
      } else {
         ResultState<?> that = (ResultState<?>)other;
         boolean result;
         // Each field is compared with the matching ResultState getter, so any ResultState with
         // the same values is equal. Fields are dereferenced without null checks, so all seven
         // must be non-null.
         if (this.taskName.equals(that.getSubtitle()) && this.taskRunningModeName.equals(that.getDescription()) && this.taskGraphName.equals(that.getTitle()) && this.taskOptions.equals(that.getRequest()) && this.inputStreams.equals(that.getTags()) && this.outputStreams.equals(that.getKeywords()) && this.enableFlowLimiting.equals(that.isEnabled())) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from taskName's hash xored with 1000003. For each further field it multiplies by
      // 1000003 and xors in that field's hash, in declaration order.
      return ((((((this.taskName.hashCode() ^ 1000003) * 1000003 ^ this.taskRunningModeName.hashCode()) * 1000003 ^ this.taskGraphName.hashCode()) * 1000003 ^ this.taskOptions.hashCode()) * 1000003 ^ this.inputStreams.hashCode()) * 1000003 ^ this.outputStreams.hashCode()) * 1000003 ^ this.enableFlowLimiting.hashCode();
   }

   @Override
   public final String toString() {
      String taskName = this.taskName;
      String taskRunningModeName = this.taskRunningModeName;
      String taskGraphName = this.taskGraphName;
      T taskOptions = this.taskOptions;
      List<String> inputStreams = this.inputStreams;
      List<String> outputStreams = this.outputStreams;
      Boolean enableFlowLimiting = this.enableFlowLimiting;
      // Every value is printed under its field name, not the getter name it is exposed by.
      StringBuilder builder = new StringBuilder();
      builder.append("TaskInfo{taskName=");
      builder.append(taskName);
      builder.append(", taskRunningModeName=");
      builder.append(taskRunningModeName);
      builder.append(", taskGraphName=");
      builder.append(taskGraphName);
      builder.append(", taskOptions=");
      builder.append(taskOptions);
      builder.append(", inputStreams=");
      builder.append(inputStreams);
      builder.append(", outputStreams=");
      builder.append(outputStreams);
      builder.append(", enableFlowLimiting=");
      builder.append(enableFlowLimiting);
      builder.append("}");
      return builder.toString();
   }
}
