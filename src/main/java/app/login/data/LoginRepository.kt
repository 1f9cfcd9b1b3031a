package app.login.data

/** The login view model's repository: the source its requests go through. */
class LoginRepository(val dataSource: LoginDataSource)
