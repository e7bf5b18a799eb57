package cues

import webvtt.CueInfo

/** The cues of a subtitle file, in file order. */
class CueSubtitle(@JvmField val cues: List<CueInfo>)
