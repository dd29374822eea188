/*
 * Value object for one logging request: wall-clock and uptime timestamps, client info, a log
 * source given as a number or a name, the logged events and a QoS tier. Its getters implement
 * LogEvent. equals, hashCode and toString cover all seven values, and comparison accepts any
 * LogEvent that reports the same values.
 */
package app.core;

import java.util.List;

public final class LogRequest extends LogEvent {
   public final long requestTimeMs;
   public final long requestUptimeMs;
   public final ClientInfo clientInfo;
   /**
    * Either logSource or logSourceName may be null; every reference field is compared and hashed
    * null-safely.
    */
   public final Integer logSource;
   public final String logSourceName;
   public final List<LoggedEvent> logEvents;
   public final QosTier qosTier;

   /**
    * Values are stored as given. logEvents is kept by reference, so later changes to that list
    * show through the getters, equals and hashCode.
    */
   public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List logEvents, QosTier qosTier) {
      this.requestTimeMs = requestTimeMs;
      this.requestUptimeMs = requestUptimeMs;
      this.clientInfo = clientInfo;
      this.logSource = logSource;
      this.logSourceName = logSourceName;
      this.logEvents = logEvents;
      this.qosTier = qosTier;
   }

   @Override
   public final ClientInfo getClientInfo() {
      return this.clientInfo;
   }

   @Override
   public final List<LoggedEvent> getLogEvents() {
      return this.logEvents;
   }

   @Override
   public final Integer getLogSource() {
      return this.logSource;
   }

   @Override
   public final String getLogSourceName() {
      return this.logSourceName;
   }

   @Override
   public final QosTier getQosTier() {
      return this.qosTier;
   }

   @Override
   public final boolean equals(Object other) {
      // Comparison reads the other side only through LogEvent getters, so a different LogEvent
      // implementation with the same values counts as equal.
      if (other == this) {
         return true;
      } else if (!(other instanceof LogEvent)) {
         return false;
      } else {
         LogEvent that = (LogEvent)other;
         // Timestamps are compared first, and a difference there returns false before any
         // reference field is read.
         if (this.requestTimeMs == that.getRequestTimeMs() && this.requestUptimeMs == that.getRequestUptimeMs()) {
            // Leaving this labeled block early is the clientInfo mismatch path and lands on the
            // return false after it. The later fields return false directly.
            mismatch: {
               ClientInfo clientInfo = this.clientInfo;
               if (clientInfo == null) {
                  if (that.getClientInfo() != null) {
                     break mismatch;
                  }
               } else if (!clientInfo.equals(that.getClientInfo())) {
                  break mismatch;
               }

               Integer logSource = this.logSource;
               if (logSource == null) {
                  if (that.getLogSource() != null) {
                     return false;
                  }
               } else if (!logSource.equals(that.getLogSource())) {
                  return false;
               }

               String logSourceName = this.logSourceName;
               if (logSourceName == null) {
                  if (that.getLogSourceName() != null) {
                     return false;
                  }
               } else if (!logSourceName.equals(that.getLogSourceName())) {
                  return false;
               }

               List<LoggedEvent> logEvents = this.logEvents;
               if (logEvents == null) {
                  if (that.getLogEvents() != null) {
                     return false;
                  }
               } else if (!logEvents.equals(that.getLogEvents())) {
                  return false;
               }

               QosTier qosTier = this.qosTier;
               if (qosTier == null) {
                  if (that.getQosTier() != null) {
                     return false;
                  }
               } else if (!qosTier.equals(that.getQosTier())) {
                  return false;
               }

               // Reached only when all seven values match.
               return true;
            }

            return false;
         } else {
            return false;
         }
      }
   }

   @Override
   public final long getRequestTimeMs() {
      return this.requestTimeMs;
   }

   @Override
   public final long getRequestUptimeMs() {
      return this.requestUptimeMs;
   }

   @Override
   public final int hashCode() {
      long timeMs = this.requestTimeMs;
      long uptimeMs = this.requestUptimeMs;
      // Each long is folded to an int by xoring its high and low 32 bits, the same way
      // Long.hashCode does it.
      int uptimeHash = (int)(uptimeMs ^ uptimeMs >>> 32);
      ClientInfo clientInfo = this.clientInfo;
      // Starting at 0 means a null tier adds nothing, like the other null fields.
      int qosTierHash = 0;
      int clientInfoHash;
      if (clientInfo == null) {
         clientInfoHash = 0;
      } else {
         clientInfoHash = clientInfo.hashCode();
      }

      Integer logSource = this.logSource;
      int logSourceHash;
      if (logSource == null) {
         logSourceHash = 0;
      } else {
         logSourceHash = logSource.hashCode();
      }

      String logSourceName = this.logSourceName;
      int logSourceNameHash;
      if (logSourceName == null) {
         logSourceNameHash = 0;
      } else {
         logSourceNameHash = logSourceName.hashCode();
      }

      List<LoggedEvent> logEvents = this.logEvents;
      int logEventsHash;
      if (logEvents == null) {
         logEventsHash = 0;
      } else {
         logEventsHash = logEvents.hashCode();
      }

      QosTier qosTier = this.qosTier;
      if (qosTier != null) {
         qosTierHash = qosTier.hashCode();
      }

      // The chain starts from the folded request time xored with 1000003. Each later step
      // multiplies by 1000003 and xors in the next field hash, in declaration order. For
      // requestTimeMs 5, the first term is 5 ^ 1000003 = 1000006, which is then multiplied and
      // xored with the uptime hash. Every field that equals compares is folded in, with null ones
      // counted as 0, so equal objects hash alike.
      return (((((((int)(timeMs ^ timeMs >>> 32) ^ 1000003) * 1000003 ^ uptimeHash) * 1000003 ^ clientInfoHash) * 1000003 ^ logSourceHash) * 1000003 ^ logSourceNameHash) * 1000003 ^ logEventsHash) * 1000003 ^ qosTierHash;
   }

   @Override
   public final String toString() {
      long timeMs = this.requestTimeMs;
      long uptimeMs = this.requestUptimeMs;
      ClientInfo clientInfo = this.clientInfo;
      Integer logSource = this.logSource;
      String logSourceName = this.logSourceName;
      List<LoggedEvent> logEvents = this.logEvents;
      QosTier qosTier = this.qosTier;
      // Output has the form LogRequest{requestTimeMs=..., ...} with the fields in declaration
      // order, and null fields print as null.
      StringBuilder builder = new StringBuilder();
      builder.append("LogRequest{requestTimeMs=");
      builder.append(timeMs);
      builder.append(", requestUptimeMs=");
      builder.append(uptimeMs);
      builder.append(", clientInfo=");
      builder.append(clientInfo);
      builder.append(", logSource=");
      builder.append(logSource);
      builder.append(", logSourceName=");
      builder.append(logSourceName);
      builder.append(", logEvents=");
      builder.append(logEvents);
      builder.append(", qosTier=");
      builder.append(qosTier);
      builder.append("}");
      return builder.toString();
   }

   public LogRequest() {
      throw null;
   }
}
