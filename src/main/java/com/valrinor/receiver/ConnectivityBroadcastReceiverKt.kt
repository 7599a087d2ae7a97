package com.valrinor.receiver
