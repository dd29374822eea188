/*
 * Holds two lookup tables, filled only on API 33 and above, that map long keys to sets of camera
 * use-case types, and answers whether a use case fits a key. One table serves stream sharing,
 * where a whole list of use cases is checked; the other serves single use cases. It also builds
 * capture options carrying a stream use-case value and tests whether preview stream sharing
 * applies to a config. Below API 33 both tables stay empty and each combination check returns
 * false.
 */
package app.core;

import android.os.Build;

import androidx.camera.core.impl.q;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class StreamUseCaseCompat {
    /**
     * Config option under which the stream use-case value, a long, is read and written.
     */
    public static final androidx.camera.core.impl.c streamUseCaseOption = androidx.camera.core.impl.i.a.a(long.class, "camera2.streamSpec.streamUseCase");
    /**
     * Key to the use-case types allowed for that key on their own.
     */
    public static final HashMap supportedUseCaseCombos = new HashMap();
    /**
     * Key to the exact set of use-case types a stream-sharing group must consist of; only keys 4
     * and 3 have entries.
     */
    public static final HashMap streamSharingUseCaseCombos;

    static {
        HashMap hashMap = new HashMap();
        streamSharingUseCaseCombos = hashMap;
        if (Build.VERSION.SDK_INT >= 33) {
            final Set<androidx.camera.core.impl.y.b> previewOnly = new HashSet<>();
            previewOnly.add(androidx.camera.core.impl.y.b.PREVIEW);
            // Keys 1 to 4 each get their own set; only key 1 allows two types, preview and image
            // analysis.
            supportedUseCaseCombos.put(4L, previewOnly);
            final Set<androidx.camera.core.impl.y.b> previewAnalysis = new HashSet<>();
            previewAnalysis.add(androidx.camera.core.impl.y.b.PREVIEW);
            previewAnalysis.add(androidx.camera.core.impl.y.b.IMAGE_ANALYSIS);
            supportedUseCaseCombos.put(1L, previewAnalysis);
            final Set<androidx.camera.core.impl.y.b> imageCaptureOnly = new HashSet<>();
            imageCaptureOnly.add(androidx.camera.core.impl.y.b.IMAGE_CAPTURE);
            supportedUseCaseCombos.put(2L, imageCaptureOnly);
            final Set<androidx.camera.core.impl.y.b> videoCaptureOnly = new HashSet<>();
            videoCaptureOnly.add(androidx.camera.core.impl.y.b.VIDEO_CAPTURE);
            supportedUseCaseCombos.put(3L, videoCaptureOnly);
            final Set<androidx.camera.core.impl.y.b> previewImageVideo = new HashSet<>();
            previewImageVideo.add(androidx.camera.core.impl.y.b.PREVIEW);
            previewImageVideo.add(androidx.camera.core.impl.y.b.IMAGE_CAPTURE);
            previewImageVideo.add(androidx.camera.core.impl.y.b.VIDEO_CAPTURE);
            hashMap.put(4L, previewImageVideo);
            final Set<androidx.camera.core.impl.y.b> previewVideo = new HashSet<>();
            previewVideo.add(androidx.camera.core.impl.y.b.PREVIEW);
            previewVideo.add(androidx.camera.core.impl.y.b.VIDEO_CAPTURE);
            hashMap.put(3L, previewVideo);
        }
    }

    /**
     * Returns null when iVar already holds this exact value; otherwise builds a new config from
     * iVar with q.K, sets the value and wraps it in CaptureOptions.
     */
    public static CaptureOptions withStreamUseCase(androidx.camera.core.impl.i iVar, long streamUseCaseHint) {
        androidx.camera.core.impl.c cVar = streamUseCaseOption;
        if (iVar.g(cVar) && ((Long) iVar.c(cVar)).longValue() == streamUseCaseHint) {
            return null;
        }
        q question = q.K(iVar);
        question.M(cVar, Long.valueOf(streamUseCaseHint));
        return new CaptureOptions(question);
    }

    /**
     * Example: STREAM_SHARING with key 4 and the list preview, image capture, video capture
     * returns true; the same list with key 1 returns false because the sharing table has no key 1.
     */
    public static boolean isUseCaseCombinationSupported(androidx.camera.core.impl.y.b bVar, long j, List<androidx.camera.core.impl.y.b> list) {
        if (Build.VERSION.SDK_INT < 33) {
            return false;
        }
        if (bVar == androidx.camera.core.impl.y.b.STREAM_SHARING) {
            HashMap hashMap = streamSharingUseCaseCombos;
            if (!hashMap.containsKey(Long.valueOf(j))) {
                return false;
            }
            final Set<androidx.camera.core.impl.y.b> set = (Set) hashMap.get(Long.valueOf(j));
            // The size check plus the membership loop compare the list to the set: a list of three
            // with one element absent from the set returns false.
            if (list.size() != set.size()) {
                return false;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (!set.contains((androidx.camera.core.impl.y.b) it.next())) {
                    return false;
                }
            }
            return true;
        }
        HashMap hashMap2 = supportedUseCaseCombos;
        // For any other use case the list is not consulted; the type only has to be in the key's
        // set, so IMAGE_ANALYSIS with key 1 returns true and with key 2 false.
        return hashMap2.containsKey(Long.valueOf(j)) && ((Set) hashMap2.get(Long.valueOf(j))).contains(bVar);
    }

    public static boolean isPreviewStreamSharingEnabled(androidx.camera.core.impl.i iVar, androidx.camera.core.impl.y.b bVar) {
        // An explicit true for x.B rules sharing out at once; the option reads as false when
        // absent.
        if (((Boolean) iVar.m(androidx.camera.core.impl.x.B, false)).booleanValue()) {
            return false;
        }
        androidx.camera.core.impl.c cVar = androidx.camera.core.impl.m.F;
        // The m.F option must be present and equal to 2.
        if (!iVar.g(cVar) || ((Integer) iVar.c(cVar)).intValue() != 2) {
            return false;
        }
        // Only the use-case type with ordinal 0 qualifies.
        if (bVar.ordinal() != 0) {
            return false;
        }
        return true;
    }
}
