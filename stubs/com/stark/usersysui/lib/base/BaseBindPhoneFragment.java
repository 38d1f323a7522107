// Stand-in for the stark user-system UI library's BaseBindPhoneFragment: the base of the
// bind-phone screens; TaggedCallback's bind answer closes its progress dialog and leaves it.
package com.stark.usersysui.lib.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseBindPhoneFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
}
