/*
 * Stand-in for the EasyUpiPayment library (dev.shreyaspatil.easyupipayment), which no registry
 * serves. This is not that library, and it pays nothing: see EasyUpiPayment.
 */
package dev.shreyaspatil.easyupipayment.model;

/**
 * The UPI app a payment is meant for. The stand-in opens none of them.
 */
public enum PaymentApp {
    ALL,
    AMAZON_PAY,
    BHIM_UPI,
    GOOGLE_PAY,
    PHONE_PE,
    PAYTM,
    WHATSAPP
}
