/*
 * Folds one publisher SessionStats sample into a new SessionPublisherStats. The sample's bitrate
 * increments one histogram bucket, and the other counters are copied from the sample. The static
 * addBucketEntry reads only its arguments, so callers pass the previous result back in for the
 * histogram to accumulate. Instances carry a Clock, a StatsCalculator, StatsHooks and a state flow
 * seeded with SessionLog.EMPTY, none of which addBucketEntry reads.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.time.DurationUnit;
import kotlinx.datetime.Clock;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class BucketStatsBuilder {
    public static final long DEFAULT_TIMEOUT;
    public final Clock context;
    public final StatsCalculator options;
    public final StatsHooks hooks;
    public final MutableStateFlow state;

    static {
        int marker = DurationCompanion.initMarker;
        // Ten seconds, built once when the class loads.
        DEFAULT_TIMEOUT = DurationKt.l(10, DurationUnit.SECONDS);
    }

    public BucketStatsBuilder(Clock context, StatsCalculator options, StatsHooks hooks) {
        this.context = context;
        this.options = options;
        this.hooks = hooks;
        SessionLog.Companion.getClass();
        this.state = ComposeUtils.mutableStateFlow(SessionLog.EMPTY);
    }

    public static final SessionPublisherStats addBucketEntry(BucketStatsBuilder builder, SessionPublisherStats stats, SessionStats sessionStats) {
        Map map;
        builder.getClass();
        if (stats != null) {
            map = stats.bitrateHistogram;
        } else {
            map = null;
        }
        // A missing previous result and a previous result without a histogram both start from an
        // empty map, so the first sample yields a one-entry histogram.
        if (map == null) {
            map = EmptyMap.INSTANCE;
        }
        int bitrate = sessionStats.currentBitrate;
        // Non-zero bitrates are counted in 25000-wide buckets keyed by their upper bound.
        String bucketKey;
        if (bitrate == 0) {
            bucketKey = "0";
        } else {
            // Integer division truncates, so an exact multiple moves up one bucket: 50000 gives
            // 50000 / 25000 = 2, then (2 + 1) * 25000 = 75000, the same key that 60000 gets.
            bucketKey = String.valueOf((bitrate / 25000 + 1) * 25000);
        }
        Integer count = ((Number) map.getOrDefault(bucketKey, 0)).intValue() + 1;
        // MapsKt.plus returns a new map with the key replaced and leaves the previous histogram
        // unchanged.
        Map map2 = MapsKt.plus(map, new Pair<>(bucketKey, count));
        Integer totalFirCount = sessionStats.totalFirCount;
        Integer pliCount = sessionStats.pliCount;
        int ordinal = sessionStats.source.ordinal();
        PublisherSource mediaType;
        // Source ordinals 0 to 3 map in order to VIDEO, AUDIO, SCREENSHARE and SCREENSHARE_AUDIO;
        // any other ordinal throws NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    mediaType = PublisherSource.SCREENSHARE_AUDIO;
                } else {
                    mediaType = PublisherSource.SCREENSHARE;
                }
            } else {
                mediaType = PublisherSource.AUDIO;
            }
        } else {
            mediaType = PublisherSource.VIDEO;
        }
        StatQuad qualityLimitation = sessionStats.qualityLimitationDurations;
        // The four components are copied in order, first to fourth; a sample without them leaves
        // durations null.
        QualityLimitationDurations durations = qualityLimitation != null ? new QualityLimitationDurations(Float.valueOf(qualityLimitation.first), Float.valueOf(qualityLimitation.second), Float.valueOf(qualityLimitation.third), Float.valueOf(qualityLimitation.fourth)) : null;
        // Only the histogram carries over from the previous result; elapsed time and the FIR, NACK
        // and PLI counts are the latest sample's values.
        return new SessionPublisherStats(map2, Long.valueOf(sessionStats.elapsedTimeSeconds), totalFirCount, Integer.valueOf(sessionStats.totalNackCount), pliCount, mediaType, durations);
    }
}
