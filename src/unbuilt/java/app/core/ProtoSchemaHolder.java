/*
 * The static initializer loads the full protobuf schema by reflection, leaving fullSchema null if
 * that fails, and always creates the lite schema.
 */
package app.core;

import app.core.ek8;
import app.core.gk8;

public final class ProtoSchemaHolder {
   public static final ek8 fullSchema;
   public static final gk8 liteSchema;

   static {
      ek8 schema = null;
      try {
         schema = (ek8) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         // Left null when the class cannot be loaded
      }
      fullSchema = schema;
      liteSchema = new gk8();
   }
}
