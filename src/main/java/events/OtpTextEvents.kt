package events

/** An event of an input that the OTP screens' text handlers take (OtpTextChangeListener). */
interface AddressEvent

/** A change of an input's text: the text it holds now. */
open class TextChangeEvent(@JvmField val text: CharSequence)

/** A change of one OTP digit box's text (OtpTextChangeListener, OtpTextWatcher). */
class OtpTextChangedEvent(text: CharSequence) : TextChangeEvent(text), AddressEvent
