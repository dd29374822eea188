/*
 * Builds the tag strings for an AnnotationReportSettings in a fixed order. The global level's
 * description comes first. "under-migration:" plus the migration level's description is added only
 * when that level is set. Then comes one "@key:description" for each entry of levelsByAnnotation.
 * The collected tags are returned as a String array.
 */
package app.core;

import java.util.Map;

public final class MigrationTags extends LambdaBase<String[]> implements ResultSupplier<String[]> {
    public final AnnotationReportSettings source;

    public MigrationTags(AnnotationReportSettings settings) {
        super(0);
        this.source = settings;
    }

    @Override
    public final Object compute() {
        HashSetBuilder linkedHashSet = new HashSetBuilder<>();
        AnnotationReportSettings settings = this.source;
        linkedHashSet.add(settings.globalLevel.description);
        ReportSeverity migrationLevel = settings.migrationLevel;
        if (migrationLevel != null) {
            // For example, a migration level whose description is strict gives
            // "under-migration:strict"; a null level adds nothing.
            linkedHashSet.add("under-migration:" + migrationLevel.description);
        }
        for (Map.Entry entry : settings.levelsByAnnotation.entrySet()) {
            linkedHashSet.add("@" + entry.getKey() + ":" + ((ReportSeverity) entry.getValue()).description);
        }
        // The builder is finished by SetBuilders.build, and the result is copied into an array
        // sized by toArray.
        return (String[]) SetBuilders.build(linkedHashSet).toArray(new String[0]);
    }
}
