// Stand-in for the stark "more" library's CommonMoreInfoActivity: an information screen whose
// title bar's back button (TaggedCallback.onLeftClick) leaves it.
package com.stark.more;

import androidx.appcompat.app.AppCompatActivity;

public class CommonMoreInfoActivity extends AppCompatActivity {
}
