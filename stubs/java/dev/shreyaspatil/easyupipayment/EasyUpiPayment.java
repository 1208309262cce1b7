/*
 * Stand-in for the EasyUpiPayment library (dev.shreyaspatil.easyupipayment), which no registry
 * serves. This is not that library: it is a billing stand-in that opens no UPI app and moves no
 * money. The Builder takes what the app sets; startPayment() at once reports an unpaid outcome,
 * a completed transaction with TransactionStatus.FAILURE, to the listener.
 *
 * Test-only: setNextStatusForTest(status) makes the next startPayment() report that status
 * instead (once; later payments report FAILURE again). Only tests call it; the app never does.
 */
package dev.shreyaspatil.easyupipayment;

import android.app.Activity;

import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.PaymentApp;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

public class EasyUpiPayment {
    private static TransactionStatus nextStatus = TransactionStatus.FAILURE;

    private final String transactionId;
    private final String amount;
    private PaymentStatusListener listener;

    private EasyUpiPayment(Builder builder) {
        transactionId = builder.transactionId;
        amount = builder.amount;
    }

    /**
     * For tests only: the next startPayment() reports this status, once.
     */
    public static void setNextStatusForTest(TransactionStatus status) {
        nextStatus = status;
    }

    public void setPaymentStatusListener(PaymentStatusListener listener) {
        this.listener = listener;
    }

    public void startPayment() {
        TransactionStatus status = nextStatus;
        nextStatus = TransactionStatus.FAILURE;
        listener.onTransactionCompleted(new TransactionDetails(transactionId, amount, status));
    }

    /**
     * The payee, reference, description and app are taken and not used: nothing is paid.
     */
    public static class Builder {
        private String transactionId;
        private String amount;

        public Builder(Activity activity) {
        }

        public Builder with(PaymentApp paymentApp) {
            return this;
        }

        public Builder setPayeeVpa(String payeeVpa) {
            return this;
        }

        public Builder setPayeeName(String payeeName) {
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder setTransactionRefId(String transactionRefId) {
            return this;
        }

        public Builder setPayeeMerchantCode(String payeeMerchantCode) {
            return this;
        }

        public Builder setDescription(String description) {
            return this;
        }

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public EasyUpiPayment build() {
            return new EasyUpiPayment(this);
        }
    }
}
