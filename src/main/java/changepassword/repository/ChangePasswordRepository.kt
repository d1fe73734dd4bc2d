/*
 * Contract for submitting a password change, which emits Unit when it completes.
 */
package changepassword.repository

import changepassword.domain2.ChangePasswordDomain
import io.reactivex.Observable

interface ChangePasswordRepository {
    fun changePassword(changePasswordDomain: ChangePasswordDomain): Observable<Unit>
}
