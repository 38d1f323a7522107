// Stand-in for the stark user-system library's User bean: the account a user-system request
// returns (TaggedCallback only tells a user from none).
package com.stark.usersys.lib.user.bean;

public class User {
}
