// Stand-in for the stark user-system UI library's UsuTemplateType: the look of the user-system
// screens, whose ordinal UserSysEventProxy.getUsuTemplateType() answers.
package com.stark.usersysui.lib.base;

public enum UsuTemplateType {
    TYPE_0,
    TYPE_1
}
