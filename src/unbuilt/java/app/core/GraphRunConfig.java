/*
 * Protobuf-lite message holding a graph run configuration: a mode enum stored by its number, a
 * graph name and an initial latency in milliseconds. The static setters write fields directly and
 * mark them in bitField0_. The builder starts from the default instance. u answers the protobuf
 * runtime's generic requests for schema, new instances, the default instance and the parser.
 */
package app.core;

import java.io.IOException;

public final class GraphRunConfig extends com.google.protobuf.p<GraphRunConfig, GraphRunConfig.GraphRunConfigBuilder> implements ProtoBackedConfig {
   /**
    * Field numbers on the wire: mode is 1, graph name 2 and initial latency 3.
    */
   public static final int GRAPH_NAME_FIELD_NUMBER = 2;
   public static final int INIT_LATENCY_MS_FIELD_NUMBER = 3;
   public static final int MODE_FIELD_NUMBER = 1;
   private static final GraphRunConfig DEFAULT_INSTANCE;
   private static volatile MessageParser<GraphRunConfig> PARSER;
   /**
    * Presence bits: 1 is set by setMode and 4 by setInitLatencyMs.
    */
   private int bitField0_;
   private long initLatencyMs_;
   private int mode_;
   private String graphName_;

   static {
      GraphRunConfig instance = new GraphRunConfig();
      DEFAULT_INSTANCE = instance;
      com.google.protobuf.p.I(GraphRunConfig.class, instance);
   }

   public GraphRunConfig() {
      this.graphName_ = "";
   }

   public static GraphRunConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setMode(GraphRunConfig config, GraphMode mode) {
      // getClass() throws NullPointerException for a null config before any field is written; a
      // null mode also throws at mode.number, before the presence bit is set.
      config.getClass();
      config.mode_ = mode.number;
      config.bitField0_ |= 1;
   }

   public static void setInitLatencyMs(GraphRunConfig config, long initLatencyMs) {
      // The presence bit is set even when the value is 0, so an explicit zero still counts as
      // present.
      config.bitField0_ |= 4;
      config.initLatencyMs_ = initLatencyMs;
   }

   public static GraphRunConfigBuilder newBuilder() {
      // The result is cast to this message's builder type.
      return (GraphRunConfigBuilder)DEFAULT_INSTANCE.t();
   }

   @Override
   public final com.google.protobuf.p.a c() {
      return J();
   }

   @Override
   public final com.google.protobuf.p.a e() {
      return D();
   }

   @Override
   public final com.google.protobuf.p f() {
      return w();
   }

   // Answers the protobuf runtime's requests, selected by the method ordinal.
   @Override
   public final Object u(com.google.protobuf.p.g method, com.google.protobuf.p message) {
      switch (method.ordinal()) {
         case 0:
            // Ordinal 0 returns 1.
            return Byte.valueOf((byte)1);
         case 1:
            // Ordinal 1 returns null.
            return null;
         case 2:
            // Field names follow the presence word in schema order, with
            // GraphMode.ModeVerifier.INSTANCE placed right after mode_.
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "mode_", GraphMode.ModeVerifier.INSTANCE, "graphName_", "initLatencyMs_"});
         case 3:
            return new GraphRunConfig();
         case 4:
            return new GraphRunConfigBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the volatile PARSER is read once without a lock, then
            // re-read inside the class lock, so only one parser is created even when threads race.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (GraphRunConfig.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new com.google.protobuf.p.b<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // Any ordinal above 6 is unsupported.
            throw new UnsupportedOperationException();
      }
   }

   /**
    * Builder that starts from the default instance; its overrides return this builder wherever a
    * call is chained.
    */
   public static final class GraphRunConfigBuilder extends com.google.protobuf.p.a implements ProtoBackedConfig {
      public GraphRunConfigBuilder() {
         super(GraphRunConfig.getDefaultInstance());
      }

      @Override
      public final com.google.protobuf.a.a_2 W(com.google.protobuf.c0 message) {
         return m(message);
      }

      @Override
      public final com.google.protobuf.c0.a Z(com.google.protobuf.g input, com.google.protobuf.k registry) throws IOException {
         // Returns this builder after delegating to u with the input and registry, so calls can be
         // chained.
         u(input, registry);
         return this;
      }

      @Override
      public final com.google.protobuf.p a() {
         return o();
      }

      @Override
      public final com.google.protobuf.p f() {
         return a;
      }

      @Override
      public final com.google.protobuf.a.a_2 l(com.google.protobuf.a message) {
         v((com.google.protobuf.p)message);
         return this;
      }
   }
}
