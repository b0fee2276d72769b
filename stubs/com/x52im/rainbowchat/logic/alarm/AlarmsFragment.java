// Stand-in for the RainbowChat IM SDK's message list (the IM SDK can't be had here): the tab type the
// main screen checks for.
package com.x52im.rainbowchat.logic.alarm;

import androidx.fragment.app.Fragment;

public class AlarmsFragment extends Fragment {
}
