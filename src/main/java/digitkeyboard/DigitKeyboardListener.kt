package digitkeyboard

/**
 * Who takes the digit keyboard sheet's typed value. The sheet's callback casts it to
 * app.callback.ActionDispatcher, whose kind names the scanner screen that shows the value.
 */
interface DigitKeyboardListener
