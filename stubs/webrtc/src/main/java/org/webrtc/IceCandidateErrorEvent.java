// Stand-in for org.webrtc.IceCandidateErrorEvent (WebRTC's native media is a device).
package org.webrtc;

public class IceCandidateErrorEvent {}
