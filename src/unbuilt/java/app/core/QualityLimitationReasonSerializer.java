/*
 * Supplies, through d(), whatever z16.d builds from the qualified name of the
 * QualityLimitationReason enum and its values. It also passes five serial names, the last of them
 * null, and five null annotation entries.
 */
package app.core;

import java.lang.annotation.Annotation;

public final class QualityLimitationReasonSerializer extends g17 implements h45 {

    public static final QualityLimitationReasonSerializer instance = new QualityLimitationReasonSerializer(0);

    public QualityLimitationReasonSerializer(int i) {
        super(i);
    }

    @Override
    public final Object d() {
        return z16.d("fm.here.webrtc.rtc.stats.data.OutboundMediaRtpStats.OutboundMediaStatsData.VideoOutboundStatsData.QualityLimitationReason", RtcStatValues.OutboundMediaStatsData.VideoOutboundStatsData.QualityLimitationReason.values(), new String[]{"bandwidth", "cpu", "none", "other", null}, new Annotation[][]{null, null, null, null, null});
    }
}
