// Stand-in for org.webrtc.CandidatePairChangeEvent (WebRTC's native media is a device).
package org.webrtc;

public class CandidatePairChangeEvent {}
